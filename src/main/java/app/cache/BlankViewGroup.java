/*
 * A view group that neither positions nor draws its children, since onLayout is empty and
 * dispatchDraw skips the platform's child drawing.
 */
package app.cache;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

final class BlankViewGroup extends ViewGroup {
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    public BlankViewGroup(Context context) {
        super(context);
        bc.p_2.i(context, "context");
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bc.p_2.i(canvas, "canvas");
    }
}
