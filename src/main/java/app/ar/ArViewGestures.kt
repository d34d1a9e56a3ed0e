package app.ar

import android.graphics.PointF
import android.view.MotionEvent
import app.peaks.TouchGestureDetector
import tips.routes.peakvisor.cpp.CppBridge

/**
 * The AR view's gestures (TouchGestureDetector's): a tap on a label opens its card (ARScreenViewModel.showLabel); the touch, its drag and its release go to the engine, and a long press, for which the engine shows the
 * sun and moon panel or the card of the point in that direction (the screen's MapRenderController.OverlayCallbacks).
 */
class ArViewGestures(private val screen: ARScreenViewModel) : TouchGestureDetector.GestureListener {
    override fun onTap(x: Float, y: Float) {
        screen.getLabelManager().hitTest(x, y, 0.0)?.let(screen::showLabel)
    }

    override fun onDown(pointerId: Int, pointerData: PointF) {
        CppBridge.onTouch(MotionEvent.ACTION_DOWN, pointerData.x, pointerData.y)
    }

    override fun onDrag(pointerId: Int, downData: PointF, pointerDataPrevious: PointF, pointerData: PointF) {
        CppBridge.onDrag(MotionEvent.ACTION_MOVE, pointerData.x - pointerDataPrevious.x, pointerData.y - pointerDataPrevious.y, pointerData.x, pointerData.y)
    }

    override fun onRelease(downPoint: PointF, upData: PointF) = CppBridge.onUp(MotionEvent.ACTION_UP)

    override fun onLongPress(x: Float, y: Float) = CppBridge.onLongTap(x, y)

    // two fingers: nothing the engine or the screen takes
    override fun onRotate(rotationDegrees: Float) {}
    override fun onScale(scaleFactor: Float) {}
    override fun onPointerDown(pointerId0: Int, pointData0: PointF, pointerId1: Int, pointData1: PointF) {}
    override fun onPointerMove(pointerId: Int, pointerDataPrevious: PointF, pointerData: PointF) {}
    override fun onPointerUp(pointerCount: Int) {}
}
