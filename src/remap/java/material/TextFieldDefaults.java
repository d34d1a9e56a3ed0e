/*
 * Builds a TextFieldColors through the instance method d from a long run of packed colours. Every
 * colour parameter has the same long type, so a colour placed in the wrong position still
 * compiles. Callers must keep the argument order exactly or the field shows the wrong colours.
 */
package material;
/** = androidx.compose.material3.TextFieldDefaults (the search field's name) */
public final class TextFieldDefaults {
    private TextFieldDefaults() {}
    /**
     * INSTANCE is the receiver needed to call d, because d is an instance method rather than a
     * static one.
     */
    public static final TextFieldDefaults INSTANCE = null;
    // colors-0hiis_0: ten colours, the selection colours, 32 colours, the composer and seven flag words
    public TextFieldColors d(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10,
            androidx.compose.foundation.text.selection.TextSelectionColors selectionColors,
            long d1, long d2, long d3, long d4, long d5, long d6, long d7, long d8, long d9, long d10, long d11, long d12, long d13, long d14,
            long d15, long d16, long d17, long d18, long d19, long d20, long d21, long d22, long d23, long d24, long d25, long d26, long d27,
            long d28, long d29, long d30, long d31, long d32, androidx.compose.runtime.Composer composer,
            int f1, int f2, int f3, int f4, int f5, int f6, int f7) { throw null; }
}
