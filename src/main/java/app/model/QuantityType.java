package app.model;

/** The measure a product is ordered and counted in, under the name products carry for it. */
public enum QuantityType {
    VOLUME("VOLUME"),
    UNIT("UNIT"),
    PACK("PACK");

    private final String name;

    QuantityType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
