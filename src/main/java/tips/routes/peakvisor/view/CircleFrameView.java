/*
 * Paints a translucent dark overlay over the whole view, then erases a centered circle whose
 * diameter is the shorter side, leaving a round window. Child views are drawn on top afterwards.
 */
package tips.routes.peakvisor.view;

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
    private Paint circlePaint;

    public CircleFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // Layer type 2 is a hardware layer, which gives the CLEAR paint an offscreen buffer to
        // erase within.
        setLayerType(2, null);
        this.circlePaint = new Paint();
        Paint paint = this.circlePaint;
        // Clearing paint punches a transparent circle through the overlay
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(this.overlayColor);
        float centerX = ((float) getWidth()) / 2.0f;
        float centerY = ((float) getHeight()) / 2.0f;
        // A 400x600 view gets radius 200 centered at (200, 300).
        float radius = ((float) Math.min(getWidth(), getHeight())) / 2.0f;
        Paint paint = this.circlePaint;
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
