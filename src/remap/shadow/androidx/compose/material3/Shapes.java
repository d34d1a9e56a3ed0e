package androidx.compose.material3;
/** javac's view of androidx.compose.material3.Shapes: the members the Java calls by their obfuscated names. */
public final class Shapes {
    private Shapes() {}
    public final androidx.compose.foundation.shape.CornerBasedShape g() { throw null; } // getSmall
}
