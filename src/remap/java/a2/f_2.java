/*
 * Content-scale interface in package a2 with a nested companion class that offers one scaling
 * getter.
 */
package a2;
/** = androidx.compose.ui.layout.ContentScale */
public interface f_2 extends ContentScale {
    a_2 a = null;   // Companion

    /** = androidx.compose.ui.layout.ContentScale$Companion */
    final class a_2 {
        private a_2() {}
        public f_2 a() { throw null; }   // getCrop
    }
}
