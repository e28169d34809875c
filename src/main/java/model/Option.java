package model;

/**
 * A filter option, known to the server by its code.
 */
public class Option {

    private String code;

    public Option(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
