/*
 * Resolves a color state list resource id against a Context.
 */
package androidx.core.content;
/** = androidx.core.content.ContextCompat */
public class a_2 {
    private a_2() {}
    public static android.content.res.ColorStateList d(android.content.Context context, int id) { throw null; } // getColorStateList
}
