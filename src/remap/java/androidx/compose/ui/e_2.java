/*
 * A Modifier interface with a single chaining method, e, and a nested companion type reached
 * through the field a_5.
 */
package androidx.compose.ui;
/** = androidx.compose.ui.Modifier; a_5 = Companion */
public interface e_2 extends androidx.compose.ui.Modifier {
    a_2 a_5 = null;   // Companion
    e_2 e(androidx.compose.ui.Modifier other);   // then

    /** = androidx.compose.ui.Modifier$Companion */
    abstract class a_2 implements e_2 {
        private a_2() {}
    }
}
