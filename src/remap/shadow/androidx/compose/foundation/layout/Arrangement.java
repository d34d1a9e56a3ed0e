package androidx.compose.foundation.layout;
/** javac's view of androidx.compose.foundation.layout.Arrangement: the members the Java calls by their obfuscated names. */
public final class Arrangement {
    private Arrangement() {}
    public static final Arrangement INSTANCE = null;
    public final Vertical h() { throw null; } // getTop
    public final Horizontal g() { throw null; } // getStart
    public final HorizontalOrVertical o(float space) { throw null; } // spacedBy-0680j_4
    public final Horizontal getStart() { throw null; }
    public final Vertical getTop() { throw null; }
    public interface Horizontal {}
    public interface HorizontalOrVertical extends Horizontal, Vertical {}
    public interface Vertical {}
}
