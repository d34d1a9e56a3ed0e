package coordinates;

import kotlin.jvm.internal.Intrinsics;

import java.util.Hashtable;
import java.util.Map;

public final class GridLetters {
    /**
     * Keys 1 to 24 follow columnLetters shifted by one; rowLetterMap keys 0 to 20 follow
     * rowLetters position for position.
     */
    private final Map columnLetterMap = new Hashtable();
    private final Map rowLetterMap = new Hashtable();
    private final String[] columnLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final String[] rowLetters = {"V", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "U", "V"};

    {
        this.columnLetterMap.put(1, "A");
        this.columnLetterMap.put(2, "B");
        this.columnLetterMap.put(3, "C");
        this.columnLetterMap.put(4, "D");
        this.columnLetterMap.put(5, "E");
        this.columnLetterMap.put(6, "F");
        this.columnLetterMap.put(7, "G");
        this.columnLetterMap.put(8, "H");
        this.columnLetterMap.put(9, "J");
        this.columnLetterMap.put(10, "K");
        this.columnLetterMap.put(11, "L");
        this.columnLetterMap.put(12, "M");
        this.columnLetterMap.put(13, "N");
        this.columnLetterMap.put(14, "P");
        this.columnLetterMap.put(15, "Q");
        this.columnLetterMap.put(16, "R");
        this.columnLetterMap.put(17, "S");
        this.columnLetterMap.put(18, "T");
        this.columnLetterMap.put(19, "U");
        this.columnLetterMap.put(20, "V");
        this.columnLetterMap.put(21, "W");
        this.columnLetterMap.put(22, "X");
        this.columnLetterMap.put(23, "Y");
        this.columnLetterMap.put(24, "Z");
        this.rowLetterMap.put(0, "V");
        this.rowLetterMap.put(1, "A");
        this.rowLetterMap.put(2, "B");
        this.rowLetterMap.put(3, "C");
        this.rowLetterMap.put(4, "D");
        this.rowLetterMap.put(5, "E");
        this.rowLetterMap.put(6, "F");
        this.rowLetterMap.put(7, "G");
        this.rowLetterMap.put(8, "H");
        this.rowLetterMap.put(9, "J");
        this.rowLetterMap.put(10, "K");
        this.rowLetterMap.put(11, "L");
        this.rowLetterMap.put(12, "M");
        this.rowLetterMap.put(13, "N");
        this.rowLetterMap.put(14, "P");
        this.rowLetterMap.put(15, "Q");
        this.rowLetterMap.put(16, "R");
        this.rowLetterMap.put(17, "S");
        this.rowLetterMap.put(18, "T");
        this.rowLetterMap.put(19, "U");
        this.rowLetterMap.put(20, "V");
    }

    /**
     * Linear, case-sensitive scan; e.g. "J" sits at index 8 and returns 9, while an unlisted
     * letter such as "I" or "a" returns -1.
     */
    public final int columnIndex(String letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        int i = 0;
        for (String str : this.columnLetters) {
            if (Intrinsics.areEqual(str, letter)) {
                return i + 1;
            }
            i++;
        }
        return -1;
    }

    /**
     * Returns the first match, so "V" always gives 0, never 20; "A" gives 1, and an unlisted
     * letter gives -1.
     */
    public final int rowIndex(String letter) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        int i = 0;
        for (String str : this.rowLetters) {
            if (Intrinsics.areEqual(str, letter)) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
