package v2;
/** alias of v2.w_2 = androidx.compose.ui.unit.TextUnitKt */
public final class TextUnitKt {
    private TextUnitKt() {}
    public static long h(int value) { throw null; }          // getSp
    public static long getSp(int value) { throw null; }
}
