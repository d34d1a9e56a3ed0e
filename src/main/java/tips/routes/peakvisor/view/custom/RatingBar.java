/*
 * A row of five star images whose rating the user sets by tapping or dragging. The bar takes every
 * touch from its children; onTouchEvent records where a press began, then treats a short, still
 * press as a tap on one star and other movement as a drag. Both paths end in
 * setRating$app_release, which clamps the value, animates each star that changes and calls the
 * listener if one is set.
 */
package tips.routes.peakvisor.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.h_2;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import java.util.ArrayList;

import vb.a_2;
import tips.routes.peakvisor.R;

public final class RatingBar extends LinearLayout {

    /**
     * These lists are kept in parallel: entry k of each list belongs to star k, counted from 0 in
     * the order the stars were added to the row.
     */
    private final ArrayList<ImageView> starViews = new ArrayList<>();
    private final ArrayList<AnimatedVectorDrawableCompat> filledAnimations = new ArrayList<>();
    private final ArrayList<AnimatedVectorDrawableCompat> emptyAnimations = new ArrayList<>();

    private final int span, touchSlop, tapTimeoutMillis;
    private h_2 ratingListener;
    private int rating, ratingAtTouchDown, minStars;
    private float touchStartX, touchStartY;

    public RatingBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        span = 5;
        for (int i = 1; i < 6; i++) {
            final ImageView imageView = new ImageView(context);
            final AnimatedVectorDrawableCompat drawableFullAnim =
                    AnimatedVectorDrawableCompat.create(context, R.drawable.anim_rate_star_empty_to_filled);
            imageView.setImageDrawable(drawableFullAnim);
            filledAnimations.add(drawableFullAnim);

            final AnimatedVectorDrawableCompat drawableEmptyAnim =
                    AnimatedVectorDrawableCompat.create(context, R.drawable.anim_rate_star_filled_to_empty);
            emptyAnimations.add(drawableEmptyAnim);

            starViews.add(imageView);
            addView(imageView);
        }
        touchSlop = 5;
        tapTimeoutMillis = 200;

    }

    /**
     * Adds to a star's zero-based position the value a_2.c gives for the fraction of the star's
     * width that x lies past its left edge, divided by step.
     */
    private final int computeStarIndex(final View view, final float step, final float x, final int i) {
        return (int) (i + a_2.c((x - view.getLeft()) / view.getWidth() / step)
                * step);
    }

    private final boolean isTapGesture(final float x, final float y, final MotionEvent event) {
        // A tap lasts at most 200 ms and strays at most 5 px on each axis; e.g. down at (100, 40)
        // and up at (103, 42) after 150 ms counts as a tap.
        return !((event.getEventTime() - event.getDownTime()) > tapTimeoutMillis)
                && !(Math.abs(x - event.getX()) > touchSlop)
                && !(Math.abs(y - event.getY()) > touchSlop);
    }

    private final boolean isWithinView(final float x, final View v) {
        return x > v.getLeft() && x < v.getRight();
    }

    private final void onDragAt(float x) {
        int i = 0;
        for (final ImageView v : starViews) {
            i++;
            // Near the left end, within a tenth of a star past minStars stars, the rating snaps to
            // minStars.
            if (x < minStars * v.getWidth() + v.getWidth() / 10f) {
                setRating$app_release(minStars);
                return;
            }
            final int index = computeStarIndex(v, 1, x, i - 1);
            // An unchanged index is skipped because setting the current rating again would clear
            // it.
            if (!(rating == index)) {
                setRating$app_release(index);
            }
        }
    }

    private final void onTapAt(final float x) {
        int i = 0;
        for (final ImageView v : starViews) {
            i++;
            // Stars are counted from 1 here, so the leftmost star gives 1, and tapping the star
            // equal to the current rating clears it.
            if (isWithinView(x, v)) {
                setRating$app_release(i);
                break;
            }
        }
    }

    public final int getNumStars() {
        return span;
    }

    public final int getRating$app_release() {
        return this.rating;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent mt) {
        // Returning true routes every gesture to this view's onTouchEvent, so the star images
        // never get touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = y;
                ratingAtTouchDown = rating;
                break;
            case MotionEvent.ACTION_MOVE:
                if(!isTapGesture(touchStartX, touchStartY, event)) {
                    onDragAt(x);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release that was not a tap ends the drag without choosing a star; the moves
                // have already applied the rating.
                if(!isTapGesture(touchStartX, touchStartY, event)) {
                    return false;
                }
                onTapAt(x);
                break;
            default:
                break;
        }
        // Asks the ancestors not to intercept, so a scrolling parent cannot take over a horizontal
        // drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public final void setListener(final h_2 listener) {
        this.ratingListener = listener;
    }

    public final void setRating$app_release(final int value) {
        // The value is clamped to 0..5; e.g. 7 becomes 5 and -2 becomes 0.
        final int rating = value > 0
                ? value > 5
                    ? 5
                    : value
                : 0;

        // selecting the current rating again clears it
        int newRating = 0;
        if (this.rating != rating) {
            newRating = rating;
        }
        // Raising the rating animates each newly filled star upward; e.g. going from 2 to 4 fills
        // indices 2 and 3.
        if (this.rating < newRating) {
            int index = this.rating;
            while (index < newRating) {
                starViews.get(index).setImageDrawable(filledAnimations.get(index));
                filledAnimations.get(index).start();
                ++index;
            }
        } else if (newRating <= this.rating - 1) {
            // Lowering it empties stars from the highest filled index down to newRating inclusive;
            // e.g. going from 4 to 1 empties indices 3, 2 and 1.
            int index = this.rating - 1;
            while (true) {
                starViews.get(index).setImageDrawable(emptyAnimations.get(index));
                emptyAnimations.get(index).start();
                if (index == newRating) {
                    break;
                }
                --index;
            }
        }
        this.rating = newRating;
        h_2 listener = this.ratingListener;
        if ((listener != null)) {
            listener.a();
        }
    }
}
