/*
 * Holds the nested type m_2, whose static methods f and g return inset type masks for the
 * navigation bars and the status bars.
 */
package androidx.core.view;
/** = androidx.core.view.WindowInsetsCompat */
public final class x1_2 {
    private x1_2() {}

    /** = androidx.core.view.WindowInsetsCompat$Type */
    public static final class m_2 {
        private m_2() {}
        public static int f() { throw null; }   // navigationBars
        public static int g() { throw null; }   // statusBars
    }
}
