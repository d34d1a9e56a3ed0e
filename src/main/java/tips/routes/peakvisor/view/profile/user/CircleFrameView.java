/*
 * Fills its whole area with a translucent color, then erases a circle in the middle to full
 * transparency, so what lies beneath shows only through that circle.
 */
package tips.routes.peakvisor.view.profile.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CircleFrameView extends FrameLayout {

    private final int overlayColor = Color.parseColor("#D20E0F02");
    private Paint paint;

    public CircleFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // The hardware layer makes CLEAR erase only this view's overlay rather than what is drawn
        // beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas c) {
        // Draw the semi-transparent overlay
        c.drawColor(overlayColor);

        // Draw the transparent circle hole
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;

        c.drawCircle(centerX, centerY, radius, paint);
    }
}
