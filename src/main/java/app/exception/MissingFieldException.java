package app.exception;

/** A response lacked a field its reader needs; the message is shown to the user. */
public class MissingFieldException extends Exception {
    public MissingFieldException(String where, String field) {
        super(field + " missing in the response of " + where);
    }
}
