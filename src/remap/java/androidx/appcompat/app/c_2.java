/*
 * An AppCompat activity type that exposes registration for activity-result launchers.
 */
package androidx.appcompat.app;
/** = androidx.appcompat.app.AppCompatActivity */
public class c_2 extends AppCompatActivity {
    public final g.c_2 Y(h.a_2 contract, g.b_2 callback) { throw null; } // registerForActivityResult
}
