package app.attachment;

/** A file attached to a form (such as a return's image) before its upload gives it an id. */
public class Attachment {
}
