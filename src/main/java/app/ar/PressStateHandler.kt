/*
 * Sets demoVisible through BoxConstraintsContent.setDemoVisible: true on ACTION_DOWN, false on
 * ACTION_UP. Any other action, such as a move or a cancel, leaves it unchanged.
 */
package app.ar

import android.view.MotionEvent
import u0.k1_2

internal class PressStateHandler(
    private val demoVisible: k1_2<Boolean>
) : Function1<MotionEvent, Unit> {

    override fun invoke(event: MotionEvent) {
        if (event.action ==
            MotionEvent.ACTION_DOWN
        ) {
            BoxConstraintsContent.setDemoVisible(
                demoVisible,
                true
            )
        }

        if (event.action ==
            MotionEvent.ACTION_UP
        ) {
            BoxConstraintsContent.setDemoVisible(
                demoVisible,
                false
            )
        }

        return
    }
}
