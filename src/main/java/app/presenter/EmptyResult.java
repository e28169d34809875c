package app.presenter;

/** The data of an ApiResult when a request brought nothing usable; may carry the reason. */
public class EmptyResult {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
