package app.dashboard;

/** A retailer type and how many retailers of it there are. */
public class RetailerType {
    private String name;
    private Integer count;

    public String getName() {
        return name;
    }

    public Integer getCount() {
        return count;
    }
}
