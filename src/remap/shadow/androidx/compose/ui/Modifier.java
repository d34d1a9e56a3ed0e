package androidx.compose.ui;
/** javac-only shadow of androidx.compose.ui.Modifier: a_5 = Companion */
public interface Modifier {
    Companion a_5 = null;   // Companion
    Companion Companion = null;

    /** = androidx.compose.ui.Modifier$Companion */
    abstract class Companion implements Modifier {
        private Companion() {}
    }
}
