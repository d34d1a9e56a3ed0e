/*
 * An ImageView subclass built from a Context alone, passed straight to ImageView.
 */
package androidx.appcompat.widget;
/** = androidx.appcompat.widget.AppCompatImageView */
public class r_2 extends android.widget.ImageView {
    public r_2(android.content.Context context) { super(context); }
}
