/*
 * Styles a menu-row text view once, in its constructor, with a divider background, dark text at
 * size 18 and 16 dp padding all round.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.c0_2;

import utils.DimenUtils;
import tips.routes.peakvisor.R;

public final class MenuItemTextView extends c0_2 {

    public MenuItemTextView(final Context c, final AttributeSet attrs) {
        super(c, attrs);

        setBackgroundResource(R.drawable.bottom_divider);
        final Drawable drawable = getCompoundDrawables()[0];
        // Index 0 of getCompoundDrawables is the left drawable, so only a left icon present at
        // construction is tinted, and drawables set later keep their own color.
        if ((drawable != null)) {
            drawable.setTint(c.getColor(R.color.darkTextColor));
        }

        final int padding = DimenUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding(padding);

        setTextSize(18);
        setTextColor(c.getColor(R.color.darkTextColor));
    }

}
