/*
 * Callbacks for drag start and end, taps, and scale gestures.
 */
package camera;

public interface MotionListener {
    void onDragStart();
    void onDragEnd();
    void onTap();
    void onScale(float factor);
}
