package model;

/**
 * A filter choice, known to the server by its id.
 */
public class Choice {

    private Long id;

    public Choice(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
