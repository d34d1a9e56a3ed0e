/*
 * Line height style built from an alignment float and a trim int. Each nested type has a companion
 * named a_3 that supplies one value for the constructor: a float alignment from a_2.a_3.a, an int
 * trim from c_2.a_3.b.
 */
package t2;
/** = androidx.compose.ui.text.style.LineHeightStyle */
public final class h_2 {
    /**
     * The trailing marker follows the Kotlin convention for constructors that take unboxed
     * value-class arguments; it is conventionally null.
     */
    public h_2(float alignment, int trim, bc.DefaultConstructorMarker marker) {}

    /** = androidx.compose.ui.text.style.LineHeightStyle$Alignment */
    public static final class a_2 {
        private a_2() {}
        public static final a_3 a = null;   // Companion

        /** = androidx.compose.ui.text.style.LineHeightStyle$Alignment$Companion */
        public static final class a_3 {
            private a_3() {}
            public final float a() { throw null; }   // getCenter
        }
    }

    /** = androidx.compose.ui.text.style.LineHeightStyle$Trim */
    public static final class c_2 {
        private c_2() {}
        /**
         * The unqualified a_3 here resolves to c_2.a_3, the nearest enclosing declaration, not to
         * a_2.a_3.
         */
        public static final a_3 a = null;   // Companion

        /** = androidx.compose.ui.text.style.LineHeightStyle$Trim$Companion */
        public static final class a_3 {
            private a_3() {}
            public final int b() { throw null; }     // getNone
        }
    }
}
