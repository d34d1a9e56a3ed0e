/*
 * Turns the MotionEvent stream of a view into tap, long-press, drag, scale, rotation and
 * per-pointer callbacks on a GestureListener. Each event recomputes three measures from the active
 * pointers: their mean position (focus), their spread, and the angle between the first two. Down
 * and pointer-count changes reset the baselines; later moves report the change since the previous
 * event once a slop threshold has been passed. Fields carry this state between calls, so every
 * event of a gesture must arrive, starting with ACTION_DOWN.
 */
package app.peaks;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import ae.Logger;

import kotlin.jvm.internal.Intrinsics;

import app.media.DateUtils;

/**
 * Detects tap, long press, drag, scale and rotation gestures from touch events
 * and reports them to a {@link GestureListener}.
 */
public final class TouchGestureDetector implements View.OnTouchListener {

    private final GestureListener listener;

    /**
     * touchSlopSquared is compared with a squared focus distance, avoiding a square root;
     * doubleTapSlop, twice the slop, is the spread change that starts a transform. A 16 px slop
     * gives 256 and 32.
     */
    public TouchGestureDetector(Context context, GestureListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlopSquared = config.getScaledTouchSlop() * config.getScaledTouchSlop();
        doubleTapSlop = (config.getScaledTouchSlop() * 2);
    }

    /**
     * Reused for every gesture; the same instance goes to onDown, onRelease and onDrag, and is
     * overwritten on the next ACTION_DOWN.
     */
    private final PointF downPoint = new PointF();
    /**
     * Last position of each of the first two pointers, by pointer id, supplying the previous point
     * for onPointerMove.
     */
    private final SparseArray<PointF> pointerPositions = new SparseArray<>();
    private final String TAG = "GestureDetector";
    private final int FULL_CIRCLE_DEGREES = 360;
    private final float MIN_SCALE = 1f;
    private final int LONG_PRESS_TIMEOUT_MS = 500;
    private final int TAP_SLOP = 30;

    private long downTimeNanos;
    private final int touchSlopSquared;
    private final int doubleTapSlop;
    private float focusXAtDown;
    private float focusYAtDown;
    private float focusX;
    private float focusY;
    private float spanAtDown;
    private float rotationCurrent;
    private float rotationPrevious;
    private float spanCurrent;
    private float spanPrevious;
    private float previousRotationDelta;
    private float initialDelta;
    private boolean isTransforming;
    private float previousFocusY;
    private float previousFocusX;

    private float getDeltaX() {
        return focusX - previousFocusX;
    }

    private float getDeltaY() {
        return focusY - previousFocusY;
    }

    /**
     * Shortest signed angle between the previous and current rotation, both in [0, 360). From 350
     * to 10, forward is 340 and backward 20, so it returns 20 with the sign of 350 - 10, that is
     * +20 rather than -340.
     */
    private float getRotationDelta() {
        float current = rotationCurrent;
        float previous = rotationPrevious;

        float min = Math.min(current, previous);
        float max = Math.max(current, previous);
        float forwardDelta = max - min;
        float backwardDelta = (FULL_CIRCLE_DEGREES - max) + min;


        if (forwardDelta <= backwardDelta)
            return forwardDelta * Math.signum(current - previous);
        else return backwardDelta * Math.signum(previous - current);
    }

    /**
     * Ratio of this event's spread to the last one; 1 when the last spread is zero, as with one
     * pointer.
     */
    private float getScaleFactor() {
        return spanPrevious > 0 ? spanCurrent / spanPrevious : 1;
    }


    @Override
    public boolean onTouch(View v, MotionEvent e) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(e, "event");
        final int action = e.getActionMasked();
        final int pointerCount = e.getPointerCount();

        if (action == MotionEvent.ACTION_DOWN) {
            downPoint.set(e.getX(), e.getY());
            downTimeNanos = System.nanoTime();
            listener.onDown(e.getPointerId(0), downPoint);
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // Reports the pointers at indices 0 and 1, which need not include the one just added
            // once a third pointer is down.
            listener.onPointerDown(e.getPointerId(0), new PointF(e.getX(0), e.getY(0)), e.getPointerId(1), new PointF(e.getX(1), e.getY(1)));
            pointerPositions.put(e.getPointerId(0), new PointF(e.getX(0), e.getY(0)));
            pointerPositions.put(e.getPointerId(1), new PointF(e.getX(1), e.getY(1)));
        }
        if (action == MotionEvent.ACTION_POINTER_UP) {
            // The count still includes the pointer being lifted.
            listener.onPointerUp(e.getPointerCount());
        }

        if (action == MotionEvent.ACTION_UP) {
            // Every up is reported as a release; it only also counts as a tap or long press when
            // it lands within TAP_SLOP pixels of the down point on both axes. The 500 ms split is
            // made at release, so a long press is known only when the finger lifts.
            listener.onRelease(downPoint, new PointF(e.getX(), e.getY()));

            // Check if this was a short tap (not a drag)
            if ((Math.abs(downPoint.x - e.getX()) < TAP_SLOP &&
                    Math.abs(downPoint.y - e.getY()) < TAP_SLOP)) {
                // Calculate time between down and up
                if (DateUtils.INSTANCE.elapsedMillis(downTimeNanos) < LONG_PRESS_TIMEOUT_MS) {
                    // Short tap - not a long press
                    listener.onTap(e.getX(), e.getY());
                } else {
                    // Long press
                    listener.onLongPress(e.getX(), e.getY());
                }
            }

            pointerPositions.clear(); // Clear stored pointer positions
        }

        // Up and cancel end any transform and return before the measurements below.
        boolean isReleasingTransformGesture = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;

        if(action == MotionEvent.ACTION_DOWN || isReleasingTransformGesture) {
            if(isTransforming){
                isTransforming = false;
            }
            if(isReleasingTransformGesture) return true;
        }

        // On ACTION_POINTER_UP the lifting pointer is still in the event, so its index is skipped
        // and div counts only the pointers that stay.
        boolean isStartingPoint = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN;
        boolean skipIndex = action == MotionEvent.ACTION_POINTER_UP;
        final int skipIndexPointer = skipIndex ? e.getActionIndex() : -1;

        // Determine focal point
        float sumX = 0, sumY = 0;
        final int div = skipIndex ? pointerCount - 1 : pointerCount;
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndexPointer == i) continue;
            sumX += e.getX(i);
            sumY += e.getY(i);
        }
        float currentFocusX = sumX / div;
        float currentFocusY = sumY / div;

        float devSumX = 0, devSumY = 0;
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndexPointer == i) continue;
            devSumX += Math.abs(e.getX(i) - currentFocusX);
            devSumY += Math.abs(e.getY(i) - currentFocusY);
        }

        float devX = devSumX / div;
        float devY = devSumY / div;
        // For two pointers this equals their distance: (100, 100) and (300, 100) give focus (200,
        // 100), devX 100, and spread 200.
        float currentDeviation = (float) Math.hypot(devX * 2, devY * 2);

        //calculate rotation
        float currentRotation = 0;
        // Only the first pair of kept pointers counts, as both loops break after one pass; with
        // one pointer no pair exists and the angle stays 0. The result is wrapped into [0, 360):
        // deltaX 0 and deltaY -50 give -90, stored as 270.
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndexPointer == i) continue;
            for (int j = i + 1; j < pointerCount; j++) {
                if (skipIndexPointer == j) continue;

                double deltaX = e.getX(i) - e.getX(j);
                double deltaY = e.getY(i) - e.getY(j);

                currentRotation +=
                        (float) ((Math.toDegrees(Math.atan2(deltaY, deltaX)) + FULL_CIRCLE_DEGREES) % FULL_CIRCLE_DEGREES);


                Logger.INSTANCE.log("rotation rot " + Math.toDegrees(Math.atan2(deltaY, deltaX)) + " " + currentRotation + " " + rotationPrevious);
                break;
            }
            break;
        }

        // A pointer change ends a running transform and snapshots focus, spread and angle, so the
        // next move measures from the new pointer set instead of jumping.
        boolean wasTransforming = isTransforming;

        if (wasTransforming && isStartingPoint) {
            isTransforming = false;
        }
        if (isStartingPoint) {
            spanCurrent = spanPrevious = spanAtDown = currentDeviation;
            focusX = currentFocusX;
            previousFocusX = currentFocusX;
            focusXAtDown = currentFocusX;
            focusY = currentFocusY;
            previousFocusY = currentFocusY;
            focusYAtDown = currentFocusY;
            rotationCurrent = currentRotation;
            rotationPrevious = currentRotation;
        }

        // Check if we have a sufficient change in one of the variables
        if (!isTransforming && (wasTransforming || (
                Math.abs(currentDeviation - spanAtDown) > doubleTapSlop
                        || Math.pow(focusX - focusXAtDown, 2) + Math.pow(focusY - focusYAtDown, 2) > touchSlopSquared))) {

            // Reached when a transform was running before a pointer change, when the spread moved
            // more than doubleTapSlop from its last baseline, or when the focus moved past the
            // touch slop; the focus compared is the one stored by the previous event. Previous
            // values restart here so the first report starts from this point.
            spanCurrent = spanPrevious = currentDeviation;
            focusX = currentFocusX;
            previousFocusX = currentFocusX;
            focusY = currentFocusY;
            previousFocusY = currentFocusY;
            rotationCurrent = currentRotation;
            rotationPrevious = currentRotation;
            isTransforming = true;
        }

        // Touch move detected
        if (action == MotionEvent.ACTION_MOVE) {
            spanCurrent = currentDeviation;
            focusX = currentFocusX;
            focusY = currentFocusY;
            rotationCurrent = currentRotation;

            // Scale is reported when the ratio differs from 1, rotation when its delta differs
            // from previousRotationDelta, and drag only for one pointer whose focus delta differs
            // from initialDelta on either axis.
            boolean updateScale = getScaleFactor() != MIN_SCALE;
            boolean updateRotation = getRotationDelta() != previousRotationDelta;
            boolean updateDrag = (getDeltaX() != initialDelta || getDeltaY() != initialDelta) && e.getPointerCount() == 1;
            // Only respond if we are actually transforming
            if (isTransforming) {
                if (updateScale) {
                    listener.onScale(getScaleFactor());
                }
                if (updateRotation) {
                    listener.onRotate(getRotationDelta());
                }
                if (updateDrag) {
                    listener.onDrag(e.getPointerId(0), downPoint, new PointF(previousFocusX, previousFocusY), new PointF(focusX, focusY));
                }
            }

            // Per-pointer moves are sent for two-pointer events even before a transform starts.
            if (e.getPointerCount() == 2) {
                PointF positionOld0 = pointerPositions.get(e.getPointerId(0));
                if (positionOld0 != null)
                    listener.onPointerMove(e.getPointerId(0), new PointF(positionOld0.x, positionOld0.y), new PointF(e.getX(0), e.getY(0)));
                PointF positionOld1 = pointerPositions.get(e.getPointerId(1));
                if (positionOld1 != null)
                    listener.onPointerMove(e.getPointerId(1), new PointF(positionOld1.x, positionOld1.y), new PointF(e.getX(1), e.getY(1)));

                // Update stored positions
                pointerPositions.put(e.getPointerId(0), new PointF(e.getX(0), e.getY(0)));
                pointerPositions.put(e.getPointerId(1), new PointF(e.getX(1), e.getY(1)));
            }

            // Current values become the previous ones for the next move
            spanPrevious = spanCurrent;
            previousFocusX = focusX;
            previousFocusY = focusY;
            rotationPrevious = rotationCurrent;
        }

        return true;
    }

    public interface GestureListener {

        /**
         * pointerId is the pointer at index 0, downData the shared down point, and the other two
         * the focus before and after the move.
         */
        void onDrag(int pointerId, PointF downData, PointF pointerDataPrevious, PointF pointerData);

        /**
         * Sent at ACTION_UP, not after a timeout, when the press lasted 500 ms or more.
         */
        void onLongPress(float x, float y);

        /**
         * @param rotationDegrees float measured in degrees
         */
        void onRotate(float rotationDegrees);

        void onPointerUp(int pointerCount);

        void onTap(float x, float y);

        /**
         * Sent for every ACTION_UP, before any tap or long press.
         */
        void onRelease(PointF downPoint, PointF upData);

        void onDown(int pointerId, PointF pointerData);

        /**
         * @param scaleFactor ratio of the current to the previous pointer spread
         */
        void onScale(float scaleFactor);

        void onPointerDown(int pointerId0, PointF pointData0, int pointerId1, PointF pointData1);

        /**
         * Sent per pointer on two-pointer moves, with its last stored position and its new one.
         */
        void onPointerMove(int pointerId, PointF pointerDataPrevious, PointF pointerData);
    }

}
