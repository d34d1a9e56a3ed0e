/*
 * Measures its height under the same constraint as its width.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout forcing height to be always equal to width.
 */

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice means an exact width of 300 px measures as 300 by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
