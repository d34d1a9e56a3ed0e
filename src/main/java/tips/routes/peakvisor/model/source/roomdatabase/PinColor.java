/*
 * Pin colors, each holding the lowercase string that getColor and toString return. Converters
 * stores that string and turns it back into a constant by uppercasing it, so "grey" becomes GREY.
 */
package tips.routes.peakvisor.model.source.roomdatabase;

import ub.EnumEntries;
import ub.EnumEntriesKt;

public enum PinColor {
    YELLOW("yellow"),
    ORANGE("orange"),
    RED("red"),
    GREEN("green"),
    GREY("grey"),
    BROWN("brown"),
    BLUE("blue"),
    PINK("pink"),
    PURPLE("purple");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String color;

    PinColor(String color) {
        this.color = color;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getColor() {
        return this.color;
    }

    @Override
    public String toString() {
        return this.color;
    }
}
