package androidx.compose.ui;
/** javac-only shadow of androidx.compose.ui.Modifier: a_5 = Companion */
public interface Modifier {
    Companion a_5 = null;   // Companion
    Companion Companion = null;

    /** = androidx.compose.ui.Modifier$Companion */
    abstract class Companion extends a_2 {
        private Companion() {}
    }
    /** = androidx.compose.ui.Modifier$Companion (the type name a_2 some files give it) */
    abstract class a_2 implements Modifier {
        private a_2() {}
    }
}
