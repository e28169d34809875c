package model;

import android.content.Context;

/**
 * One piece of a styled text: the text with its colour, bold and relative size, or plain text
 * appended as it is.
 */
public class StyledText {

    private final String text;
    private final boolean plain;
    private int colorRes;
    private boolean bold;
    private Float relativeSize;

    /** Plain text, appended without style. */
    public StyledText(String text) {
        this.text = text;
        this.plain = true;
    }

    /** The value's text (empty for null) in the colour resource, bold or not. */
    public StyledText(Object value, int colorRes, boolean bold) {
        this(value, colorRes, bold, null);
    }

    public StyledText(Object value, int colorRes, boolean bold, Float relativeSize) {
        this.text = value == null ? "" : value.toString();
        this.plain = false;
        this.colorRes = colorRes;
        this.bold = bold;
        this.relativeSize = relativeSize;
    }

    /** The string resource's text in the colour resource, bold or not. */
    public StyledText(Context context, int stringRes, int colorRes, boolean bold) {
        this(context.getString(stringRes), colorRes, bold, null);
    }

    public boolean isPlain() {
        return plain;
    }

    public String getText() {
        return text;
    }

    public Float getRelativeSize() {
        return relativeSize;
    }

    public int getColorRes() {
        return colorRes;
    }

    public boolean isBold() {
        return bold;
    }
}
