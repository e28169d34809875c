package data;

/** A kind of tour a tour plan entry can be (market visit, meeting, ...). */
public class TourType {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
