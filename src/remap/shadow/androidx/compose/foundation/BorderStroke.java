package androidx.compose.foundation;
/**
 * javac-only shadow of androidx.compose.foundation.BorderStroke, open so that its alias y.BorderStroke can be
 * a subtype for javac (the buttons hand a y.BorderStroke to Surface, whose declaration takes the real type).
 */
public class BorderStroke {
    protected BorderStroke() {}
}
