/*
 * Float-backed unit handled mostly through statics. n makes the raw float, j boxes it into an h_2,
 * and s unboxes it again. l compares two raw floats, returning a negative, zero or positive int. w
 * is typed as the nested companion a_2, whose a yields one fixed value.
 */
package v2;
/** = androidx.compose.ui.unit.Dp */
public final class h_2 {
    private h_2() {}
    public static h_2 j(float value) { throw null; }     // box-impl
    public final float s() { throw null; }               // unbox-impl
    public static float n(float value) { throw null; }   // constructor-impl
    public static int l(float a, float b) { throw null; } // compareTo-0680j_4
    public static final a_2 w = null;                    // Companion

    /** = androidx.compose.ui.unit.Dp$Companion */
    public static final class a_2 {
        private a_2() {}
        public final float a() { throw null; }           // getHairline-D9Ej5fM
    }
}
