package androidx.compose.ui.geometry;
/** javac's view of androidx.compose.ui.geometry.Offset (a value class): the members the Java calls by their obfuscated names. */
public final class Offset {
    private Offset() {}
    public static final Companion Companion = null;
    public static Offset d(long packedValue) { throw null; } // box-impl
    public static float o(long packedValue) { throw null; }  // getX-impl
    public static float p(long packedValue) { throw null; }  // getY-impl
    public final long x() { throw null; }                    // unbox-impl
    public static final class Companion {
        private Companion() {}
        public final long c() { throw null; }                // getZero-F1C5BW0
    }
}
