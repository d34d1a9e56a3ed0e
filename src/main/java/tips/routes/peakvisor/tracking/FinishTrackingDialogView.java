/*
 * Reads the dialog's layout and style resources from XML attributes at construction, failing fast
 * if either is missing, then hands them to the base class setup. The dialog panel is hidden by
 * making it invisible, and shown by growing it from its centre while it slides in from an offset
 * the caller sets beforehand.
 */
package tips.routes.peakvisor.tracking;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import pd.DialogViewStyleable;

import tips.routes.peakvisor.R;
import tips.routes.peakvisor.view.custom.BaseDialogView;

public class FinishTrackingDialogView extends BaseDialogView {
    /**
     * Pixel offset from which the panel slides back to its laid-out position; the default (0,0)
     * gives a pure scale-up with no slide.
     */
    private PointF startAnimationDelta = new PointF();

    public FinishTrackingDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, DialogViewStyleable.DialogView);
        // Attribute index 1 holds the style and index 0 the layout; each defaults to the
        // empty-resource sentinel, so an unset attribute is caught by the equality check.
        int dialogStyleRes = typedArray.getResourceId(1, getEMPTY_RESOURCE());
        if (dialogStyleRes == getEMPTY_RESOURCE()) {
            throw new IllegalArgumentException("Dialog style must be defined");
        }
        int dialogLayoutRes = typedArray.getResourceId(0, getEMPTY_RESOURCE());
        if (dialogLayoutRes == getEMPTY_RESOURCE()) {
            throw new IllegalArgumentException("Dialog layout must be defined");
        }

        this.setupDialog(context, dialogLayoutRes, dialogStyleRes);
        typedArray.recycle();
    }

    public final PointF getStartAnimationDelta() {
        return startAnimationDelta;
    }

    /**
     * The point is kept by reference, so later changes by the caller alter the next animation's
     * start offset.
     */
    public final void setStartAnimationDelta(PointF pointF) {
        startAnimationDelta = pointF;
    }

    @Override
    public void hideDialog() {
        ((ConstraintLayout) this.getBinding().s().findViewById(R.id.dialog)).setVisibility(INVISIBLE);
    }

    @Override
    public void showDialogAnimated() {
        AnimationSet set = new AnimationSet(true);
        // Scales from zero to full size, pivoting on the panel's own centre (0.5 of its width and
        // height).
        Animation animScale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animScale.setInterpolator(new OvershootInterpolator());

        Animation animTranslate = new TranslateAnimation(
                startAnimationDelta.x, 0,
                startAnimationDelta.y, 0
        );

        set.addAnimation(animScale);
        set.addAnimation(animTranslate);
        // Sharing one overshoot interpolator makes both scale and slide pass their target slightly
        // and settle back within the 1000 ms duration.
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(1000);

        ((ConstraintLayout) this.getBinding().s().findViewById(R.id.dialog)).setVisibility(VISIBLE);
        ((ConstraintLayout) this.getBinding().s().findViewById(R.id.dialog)).startAnimation(set);
    }
}
