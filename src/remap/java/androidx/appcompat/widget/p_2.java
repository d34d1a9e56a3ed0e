/*
 * An ImageButton subclass whose constructor passes the context and XML attributes straight to
 * ImageButton.
 */
package androidx.appcompat.widget;
/** = androidx.appcompat.widget.AppCompatImageButton */
public class p_2 extends android.widget.ImageButton {
    public p_2(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
