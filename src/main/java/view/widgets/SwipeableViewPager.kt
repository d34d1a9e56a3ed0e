/*
 * A ViewPager that can block forward swipes on some pages, as decided by its SlidesAdapter. On
 * each ACTION_DOWN it records where the touch started and asks the adapter whether the current
 * page blocks swiping right. While blocked, it declines to intercept moves and releases, and it
 * consumes any touch that has moved more than 16 px left without passing it to ViewPager. Only
 * backward drags then scroll. Key events never move the pager.
 */
package view.widgets

import adapters.SlidesAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager

/**
 * This class is responsible for 'swiping' only in one direction. When swipingRightAllowed is true, then swiping is enabled.
 * But when swipingRightAllowed is false, swiping to the previous item is enabled, but swiping to the next item is disabled.
 */
class SwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Recomputed from the adapter on every ACTION_DOWN, so a value from setSwipingRightAllowed
     * lasts only until the next touch begins.
     */
    private var swipingRightAllowed: Boolean = true

    /**
     * Throws if no adapter is set or the adapter is not a SlidesAdapter.
     */
    val slidesAdapter: SlidesAdapter
        get() = super.getAdapter() as SlidesAdapter

    /**
     * Equals -1 on the first page.
     */
    val previousItem: Int
        get() = currentItem - 1

    private var touchStartX: Float = 0f
    private var touchStartItem: Int = 0


    /**
     * Key events never move the pager.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> super.onInterceptTouchEvent(event)
            MotionEvent.ACTION_MOVE -> {
                if (swipingRightAllowed) {
                    super.onInterceptTouchEvent(event)
                }
                else {
                    // Returning false leaves the gesture with the child views instead of taking it
                    // for paging.
                    false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (swipingRightAllowed) {
                    super.onInterceptTouchEvent(event)
                }
                else {
                    false
                }
            }
            else -> {
                super.onInterceptTouchEvent(event)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_MOVE -> {
                if (swipingRightAllowed) {
                    super.onTouchEvent(event)
                }
                else {
                    // Positive when the finger has moved left, toward the next page. For example,
                    // a start at 300 and a current x of 250 gives 50, which is over 16, so the
                    // event is consumed and the pager does not scroll.
                    val distance = touchStartX - event.x
                    if (distance > 16) {
                        true
                    } else {
                        super.onTouchEvent(event)
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val distance = touchStartX - event.x
                // The blocked release is consumed without reaching ViewPager. Otherwise
                // touchStartX is reset to 0 before ViewPager handles the release.
                if (!swipingRightAllowed && distance > 16) {
                    true
                }
                else {
                    touchStartX = 0f
                    super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartItem = currentItem
                // The flag is refreshed before any moves arrive, so the whole gesture follows the
                // rule for the page it started on.
                updateSwipingRightAllowed()
                super.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    private fun updateSwipingRightAllowed() {
        swipingRightAllowed = !slidesAdapter.isSwipingRightBlocked(currentItem)
    }

    fun setSwipingRightAllowed(swipingRightAllowed: Boolean) {
        this.swipingRightAllowed = swipingRightAllowed
    }

}
