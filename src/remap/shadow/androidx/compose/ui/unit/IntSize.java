package androidx.compose.ui.unit;
/** javac's view of androidx.compose.ui.unit.IntSize (a value class): the members the Java calls by their obfuscated names. */
public final class IntSize {
    private IntSize() {}
    public static final Companion Companion = null;
    public static IntSize b(long packedValue) { throw null; } // box-impl
    public static int g(long packedValue) { throw null; }     // getWidth-impl
    public final long j() { throw null; }                     // unbox-impl
    public static final class Companion {
        private Companion() {}
        public final long a() { throw null; }                 // getZero-YbymL2g
    }
}
