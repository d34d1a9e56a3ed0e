/*
 * Five-star rating input. Five ImageViews hold animated star drawables, touches on the bar set the
 * rating, and every change goes through setRating, which clamps, toggles, animates the stars and
 * reports to onValueChanged. The bar intercepts all touch events, so the star views never receive
 * them. A quick tap with little movement selects the star under the finger on release, while a
 * longer or wider gesture drags the rating as the finger moves.
 */
package app.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ac.l_2;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import bc.h_2;
import bc.p_2;

import dc.a_2;

import java.util.ArrayList;
import java.util.Iterator;

import tips.routes.peakvisor.R;

public final class StarRatingBar extends LinearLayout {
    /**
     * Number of filled stars, from 0 to 5. Only setRating changes it.
     */
    private int rating;
    private int ratingBeforeTouch;
    private float touchDownY;
    private float touchDownX;
    private int pressedStar;
    private final l_2 onValueChanged;
    private final ArrayList<ImageView> starViews;
    private final ArrayList<AnimatedVectorDrawableCompat> filledDrawables;
    private final ArrayList<AnimatedVectorDrawableCompat> emptyDrawables;
    private final int numStars;
    /**
     * A tap moves at most 5 px on each axis from the down position and lasts at most 200 ms from
     * the down time.
     */
    private final int touchSlop;
    private final int tapTimeout;

    public StarRatingBar(Context context, l_2 onValueChanged, AttributeSet attributeSet) {
        super(context, attributeSet);
        p_2.i(context, "context");
        p_2.i(onValueChanged, "onValueChanged");
        this.onValueChanged = onValueChanged;
        this.starViews = new ArrayList<>();
        this.filledDrawables = new ArrayList<>();
        this.emptyDrawables = new ArrayList<>();
        this.numStars = 5;
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Creates five stars. Each keeps an empty-to-filled drawable, set on the view first, and a
        // filled-to-empty one, both indexed like starViews.
        int n = 1;
        while (true) {
            ImageView imageView = new ImageView(context);
            AnimatedVectorDrawableCompat vectorDrawableCompat = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_rate_star_empty_to_filled);
            imageView.setImageDrawable(vectorDrawableCompat);
            p_2.f(vectorDrawableCompat);
            this.filledDrawables.add(vectorDrawableCompat);
            AnimatedVectorDrawableCompat vectorDrawableCompat2 = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_rate_star_filled_to_empty);
            p_2.f(vectorDrawableCompat2);
            this.emptyDrawables.add(vectorDrawableCompat2);
            this.starViews.add(imageView);
            this.addView(imageView);
            if (n == 5) {
                break;
            }
            n++;
        }
        this.touchSlop = 5;
        this.tapTimeout = 200;
    }

    public StarRatingBar(Context context, l_2 onValueChanged, AttributeSet attributeSet, int defaultsMask, h_2 marker) {
        // Bit 2 of defaultsMask swaps in the shared DefaultRatingListener, and bit 4 drops the
        // attribute set. The marker is not read.
        this(context, (defaultsMask & 2) != 0 ? DefaultRatingListener.instance : onValueChanged, (defaultsMask & 4) != 0 ? null : attributeSet);
    }

    private final boolean isTap(float f, float f2, MotionEvent motionEvent) {
        // For example, a release 150 ms after down and 3 px away counts as a tap, while 250 ms or
        // 6 px does not.
        return motionEvent.getEventTime() - motionEvent.getDownTime() <= this.tapTimeout && Math.abs(f - motionEvent.getX()) <= this.touchSlop && Math.abs(f2 - motionEvent.getY()) <= this.touchSlop;
    }

    private final void dragRating(float n) {
        final Iterator<ImageView> iterator = this.starViews.iterator();
        int n2 = 0;
        while (iterator.hasNext()) {
            int n3 = n2 + 1;
            final View view = iterator.next();
            // Left of pressedStar star widths plus a tenth of a star width, the rating is set to
            // pressedStar and the scan stops.
            if (n < this.pressedStar * view.getWidth() + view.getWidth() / 10.0f) {
                this.setRating$app_release(this.pressedStar);
                break;
            }
            // Otherwise each star in turn computes a rating from x relative to its own left edge
            // and index, capped at numStars. The comparison before the call matters because
            // setRating clears the rating when given its current value.
            final int indexForX = Math.min(this.indexForX(view, 1.0f, n, n2), this.numStars);
            if (this.rating != indexForX) {
                this.setRating$app_release(indexForX);
            }
            n2 = n3;
        }
    }

    private final int indexForX(final View view, final float n, final float n2, final int n3) {
        // Takes the offset of x from the view's left edge in star widths, divides it by n, passes
        // it through a_2.d, multiplies by n, adds the index and truncates to int.
        return (int)(n3 + a_2.d((n2 - view.getLeft()) / view.getWidth() / n) * n);
    }

    private final boolean containsX(final float n, final View view) {
        // The bounds are strict, so an x exactly on a star's edge selects nothing.
        return n > view.getLeft() && n < view.getRight();
    }

    private final void selectStarAt(final float n) {
        final Iterator<ImageView> iterator = this.starViews.iterator();
        int n2 = 0;
        while (iterator.hasNext()) {
            // Counts from 1, so the star at index 0 gives rating 1.
            ++n2;
            final ImageView imageView = iterator.next();
            if (this.containsX(n, (View)imageView)) {
                this.setRating$app_release(n2);
                break;
            }
        }
    }

    public final int getNumStars() {
        return this.numStars;
    }

    public final int getRating$app_release() {
        return this.rating;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Taking every event keeps the child image views from consuming touches, so the bar's
        // onTouchEvent handles them all.
        return true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        p_2.i(motionEvent, "event");
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        final int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE && !this.isTap(this.touchDownX, this.touchDownY, motionEvent)) {
                    this.dragRating(x);
                }
            }
            else {
                // A release that was not a tap ends a drag. The rating set while moving stays, and
                // false is returned.
                if (!this.isTap(this.touchDownX, this.touchDownY, motionEvent)) {
                    return false;
                }
                this.selectStarAt(x);
            }
        }
        else {
            this.touchDownX = x;
            this.touchDownY = y;
            this.ratingBeforeTouch = this.rating;
        }
        // Asks the parent chain not to intercept the rest of this gesture.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public final void setRating$app_release(int n2) {
        // Clamps to 0..5, so 7 becomes 5 and -2 becomes 0.
        int newRating = 0;
        if (n2 > 0) {
            if (n2 > 5) {
                n2 = 5;
            }
        }
        else {
            n2 = 0;
        }
        int n3 = this.rating;
        // selecting the current rating again clears it
        if (n3 != n2) {
            newRating = n2;
        }
        // Raising from 2 to 4 plays the fill animation on zero-based stars 2 and 3. Lowering from
        // 3 to 1 plays the empty animation on stars 2 then 1, stopping at index newRating.
        // Repeating 3 empties stars 2, 1 and 0.
        if (n3 < newRating) {
            for (; n3 < newRating; n3++) {
                this.starViews.get(n3).setImageDrawable(this.filledDrawables.get(n3));
                this.filledDrawables.get(n3).start();
            }
        }
        else if (newRating <= --n3) {
            while (true) {
                this.starViews.get(n3).setImageDrawable(this.emptyDrawables.get(n3));
                this.emptyDrawables.get(n3).start();
                if (n3 == newRating) {
                    break;
                }
                --n3;
            }
        }
        this.rating = newRating;
        // The listener is called every time, even when the rating ends up unchanged, as with 0 to
        // 0.
        this.onValueChanged.i(newRating);
    }
}
