/*
 * Draws a horizontal row of circle views, one per page, and colors the one at the selected index
 * differently from the rest. setPagesCount builds the row, and selectPage only recolors the
 * children that already exist, so the count must be set first. Each circle's background is cast to
 * GradientDrawable and its color is changed in place.
 */
package view.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import tips.routes.peakvisor.R

class CircleIndicatorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        initOrientation()
    }

    private fun initOrientation() {
        orientation = HORIZONTAL
    }

    private fun addIndicatorView(position: Int) {
        val indicatorView = ImageView(context)
        indicatorView.setBackgroundResource(R.drawable.pager_circle_indicator)
        // Width and height both use the radius dimension, so each circle's size in pixels is that
        // value, not twice it.
        val layoutParams = LayoutParams(resources.getDimensionPixelSize(R.dimen.pager_indicator_radius), resources.getDimensionPixelSize(R.dimen.pager_indicator_radius))
        val margin = resources.getDimensionPixelSize(R.dimen.pager_indicator_margin)
        layoutParams.setMargins(margin, margin, margin, margin)
        indicatorView.layoutParams = layoutParams

        addView(indicatorView)
    }

    fun selectPage(position: Int) {
        for (i in 0 until childCount) {
            val indicatorItem = getChildAt(i)
            // The `as` cast throws ClassCastException if the background resource does not inflate
            // to a GradientDrawable.
            val indicatorItemBackground = indicatorItem.background as GradientDrawable
            // A position outside 0 until childCount matches no child, so every circle gets the
            // not-selected color.
            val color = if (i == position) {
                ResourcesCompat.getColor(resources, R.color.pager_indicator_selected, null)
            }
            else {
                ResourcesCompat.getColor(resources, R.color.pager_indicator_not_selected, null)
            }
            indicatorItemBackground.setColor(color)
        }
    }

    fun setPagesCount(pagerCount: Int) {
        // Clearing first keeps repeated calls from stacking circles, and a count of zero or less
        // leaves the row empty.
        removeAllViews()
        for (i in 0 until pagerCount) {
            addIndicatorView(i)
        }
    }

}
