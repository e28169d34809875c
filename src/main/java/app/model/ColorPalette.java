package app.model;

import com.dalveno.afm.R;

/**
 * The tints the home menu gives its icons, one a row in turn.
 */
public enum ColorPalette {
    BLUE(0, R.color.paletteBlue),
    GREEN(1, R.color.paletteGreen),
    ORANGE(2, R.color.paletteOrange),
    PURPLE(3, R.color.palettePurple),
    RED(4, R.color.paletteRed),
    TEAL(5, R.color.paletteTeal);

    public static final int TOTAL_COLORS = values().length;

    private final int position;
    private final int colorCode;

    ColorPalette(int position, int colorCode) {
        this.position = position;
        this.colorCode = colorCode;
    }

    /** The colour at position, or null when none is. */
    public static ColorPalette findByPosition(int position) {
        for (ColorPalette color : values()) {
            if (color.position == position) {
                return color;
            }
        }
        return null;
    }

    public int getColorCode() {
        return colorCode;
    }
}
