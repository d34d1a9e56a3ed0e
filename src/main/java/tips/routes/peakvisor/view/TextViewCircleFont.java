/*
 * A text view that swaps its typeface for one of the app's bundled font assets, chosen by text
 * style. Both constructors call applyCustomFont, which reads the style from the view's own
 * styleable attribute at index 1 and, if that gives 0, from the standard android textStyle
 * attribute. selectTypeface then loads the matching asset file, and each instance loads its font
 * from assets anew.
 */
package tips.routes.peakvisor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import tips.routes.peakvisor.R;

public class TextViewCircleFont extends AppCompatTextView {

    /**
     * Namespace used to read the standard textStyle attribute straight from the AttributeSet.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public TextViewCircleFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public TextViewCircleFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        int textStyle = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCircleFont);
        textStyle = a.getInt(1, 0);
        a.recycle();
        // Zero is normal style, so only an unset or normal custom value falls back to the standard
        // attribute; attrs is null when the view is built in code, as PeakInfoDialog does, and the
        // fallback is then skipped.
        if (textStyle == 0 && attrs != null) {
            textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", 0);
        }
        Typeface customFont = selectTypeface(context, textStyle);
        setTypeface(customFont);
    }

    private Typeface selectTypeface(Context context, int style) {
        Typeface res;
        // Bold and bold-italic share the bold file, italic uses the regular file, value 11 picks
        // the extra bold file, and anything else gets the regular file.
        switch (style) {
            case Typeface.BOLD:
                res = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/CirceBold.otf");
                break;
            case Typeface.BOLD_ITALIC:
                res = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/CirceBold.otf");
                break;
            case Typeface.ITALIC:
                res = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Circe.otf");
                break;
            case 11:
                res = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/CirceExtraBold.otf");
                break;
            default:
                res = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Circe.otf");
                break;
        }
        return res;
    }

}
