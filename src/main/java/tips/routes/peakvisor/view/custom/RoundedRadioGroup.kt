/*
 * Draws a RadioGroup as a segmented control. Each child button gets rounded outer corners, a
 * shared border and a fill that cross-fades between unchecked and checked looks. After inflation,
 * applyChildMargins styles every child and pulls each one except the last back by the stroke
 * width. styleButton builds the drawables and stores each button's TransitionDrawable by view id
 * in transitionDrawables. An internal OnCheckedChangeListener animates the newly checked and
 * previously checked buttons, then forwards to the listener given through
 * setOnCheckedChangeListener, and CornerRadiiCalculator picks corner radii from a child's position
 * and the group's orientation.
 */
package tips.routes.peakvisor.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import styleable.Styleable

import tips.routes.peakvisor.R

class RoundedRadioGroup(context: Context, attrs: AttributeSet) : RadioGroup(context, attrs) {
    private var strokeWidth = 0
    private var strokeColor = 0
    private var fillColor = 0
    private var cornerRadius: Float? = null
    /**
     * The caller's listener; the group's own listener is installed by styleButton and calls this
     * one after animating.
     */
    private var checkedChangeListener: OnCheckedChangeListener? = null
    /**
     * Maps a view id to that button's unchecked/checked transition. It is created in
     * applyChildMargins, so it stays null until onFinishInflate.
     */
    private var transitionDrawables: HashMap<Int, TransitionDrawable?>? = null
    /**
     * Id of the button currently shown as checked; 0 means none has been recorded yet.
     */
    private var checkedButtonId = 0
    private var cornerRadii: CornerRadiiCalculator?
    private var checkedTextColor = Color.WHITE

    /**
     * Defaults are applied first so any attribute missing from XML keeps a resource value. The
     * calculator is rebuilt afterwards because readAttributes may change cornerRadius.
     */
    init {
        applyDefaults()
        readAttributes(attrs)
        cornerRadii = CornerRadiiCalculator(cornerRadius!!)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, Styleable.RoundedRadioGroup, 0, 0
        )
        // Indices follow Styleable.RoundedRadioGroup: 0 stroke width, 1 checked text color, 2
        // corner radius, 3 stroke color, 4 fill color. Each one falls back to a resource value
        // when it is unset.
        try {
            strokeWidth = typedArray.getDimension(
                0,
                resources.getDimension(R.dimen.radio_button_stroke_border)
            ).toInt()
            cornerRadius = typedArray.getDimension(
                2,
                resources.getDimension(R.dimen.radio_button_conner_radius)
            )
            strokeColor = typedArray.getColor(
                3,
                resources.getColor(R.color.darkTextColor, null)
            )
            checkedTextColor = typedArray.getColor(
                1,
                resources.getColor(android.R.color.white, null)
            )
            fillColor = typedArray.getColor(
                4,
                resources.getColor(R.color.transparent, null)
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle()
        }
    }

    private fun applyDefaults() {
        strokeColor = resources.getColor(R.color.transparent, null)
        fillColor = resources.getColor(R.color.darkTextColor, null)
        strokeWidth = resources.getDimension(R.dimen.radio_button_stroke_border).toInt()
        cornerRadius = resources.getDimension(R.dimen.radio_button_conner_radius)
        cornerRadii = CornerRadiiCalculator(cornerRadius!!)
    }

    private fun applyChildMargins() {
        transitionDrawables = HashMap()
        val childCount = super.getChildCount()
        // With strokeWidth 2 px and three horizontal buttons, the first two get a margin of -2 on
        // their right side. Each border then lies on its neighbour's instead of drawing 4 px of
        // line. The last child is styled but keeps its own layout params.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            styleButton(child)
            if (i == childCount - 1) break
            val childLayoutParams = child.layoutParams as LayoutParams
            // Copies width, height and weight into fresh params so only the margins change; the
            // cast needs RadioGroup.LayoutParams on the child.
            val params = LayoutParams(
                childLayoutParams.width,
                childLayoutParams.height,
                childLayoutParams.weight
            )
            // Overlap neighbouring buttons so their borders are not doubled
            if (orientation == HORIZONTAL) {
                params.setMargins(0, 0, -strokeWidth, 0)
            } else {
                params.setMargins(0, 0, 0, -strokeWidth)
            }
            child.layoutParams = params
        }
    }

    /**
     * Needs a RadioButton child whose two drawable resources are GradientDrawables; other types
     * fail the casts below.
     */
    private fun styleButton(child: View) {
        val checkedResId: Int = cornerRadii!!.getCheckedRes()
        val uncheckedResId: Int = cornerRadii!!.getUncheckedRes()
        // Text uses strokeColor while unchecked and checkedTextColor while checked.
        val rippleColor = ColorStateList(
            arrayOf(
                intArrayOf(
                    -android.R.attr.state_checked
                ),
                intArrayOf(
                    android.R.attr.state_checked
                )
            ),
            intArrayOf(
                strokeColor,
                checkedTextColor
            )
        )

        (child as Button).setTextColor(rippleColor)
        val resources = resources
        // mutate() gives this button its own drawable state, so recoloring here leaves other users
        // of the same resource unchanged.
        val checkedDrawable = resources.getDrawable(checkedResId, null).mutate()
        val uncheckedDrawable = resources.getDrawable(uncheckedResId, null).mutate()
        // Checked look is filled and bordered with strokeColor; unchecked look is a strokeColor
        // border over fillColor.
        val d1 = checkedDrawable as GradientDrawable
        d1.setColor(strokeColor)
        d1.setStroke(strokeWidth, strokeColor)
        val d2 = uncheckedDrawable as GradientDrawable
        d2.setStroke(strokeWidth, strokeColor)
        d2.setColor(fillColor)
        d1.cornerRadii = cornerRadii!!.getCornerRadii(child)
        d2.cornerRadii = cornerRadii!!.getCornerRadii(child)
        val d1Overlay = resources.getDrawable(uncheckedResId, null).mutate()

        val d3 = d1Overlay as GradientDrawable
        d3.setStroke(strokeWidth, strokeColor)
        d3.setColor(fillColor)
        d3.cornerRadii = cornerRadii!!.getCornerRadii(child)
        // The overlay fill becomes strokeColor at alpha 50 of 255, about 20 percent. It is laid
        // over the unchecked fill for the pressed-but-unchecked state.
        d3.setColor(Color.argb(50, Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor)))
        val checkedPressedDrawable = LayerDrawable(arrayOf(d2, d3))
        // Layer 0 is unchecked and layer 1 is checked. Each reverseTransition call turns the fade
        // around, so a button that is already checked is switched to the checked layer at once
        // with a 0 ms duration.
        val transitionDrawable = TransitionDrawable(arrayOf(d2, d1))
        if ((child as RadioButton).isChecked) {
            transitionDrawable.reverseTransition(0)
            checkedButtonId = child.getId()
        }
        // States are matched in order: unchecked and pressed shows the tinted layers, and every
        // other state falls through to the wildcard transition.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed),
            checkedPressedDrawable
        )
        stateListDrawable.addState(StateSet.WILD_CARD, transitionDrawable)
        transitionDrawables!![child.getId()] = transitionDrawable

        child.setBackground(stateListDrawable)
        // This listener is set again for each child with the same body, and the last one stays. On
        // a change it turns the new button toward checked and the old one back toward unchecked
        // over 200 ms, then calls the caller's listener. A cleared selection (-1) finds no map
        // entry, so only the old button animates.
        super.setOnCheckedChangeListener(OnCheckedChangeListener { group, checkedId ->
            val transitionDrawable = transitionDrawables!![checkedId]
            transitionDrawable?.reverseTransition(200)
            if (checkedButtonId != 0) {
                val uncheckedTransitionDrawable = transitionDrawables!![checkedButtonId]
                uncheckedTransitionDrawable?.reverseTransition(200)
            }
            checkedButtonId = checkedId
            if (checkedChangeListener != null) {
                checkedChangeListener!!.onCheckedChanged(group, checkedId)
            }
        })
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyChildMargins()
    }

    /**
     * Drops the removed child's transition so later check changes cannot reach it; the map exists
     * only after onFinishInflate has run.
     */
    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        transitionDrawables!!.remove(child.id)
    }

    /**
     * Does not call super, so the internal listener from styleButton stays installed and forwards
     * to this one.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    /**
     * Keeps one radii reference that is replaced, not edited, when the queried child's position
     * changes.
     */
    private inner class CornerRadiiCalculator(baseRadius: Float) {
        private var radii: FloatArray? = null
        private val checkedRes: Int = R.drawable.radio_checked
        private val uncheckedRes: Int = R.drawable.radio_unchecked
        /**
         * 0.1 dp converted to pixels for the display density, used for every corner that is not
         * rounded.
         */
        private val smallRadius: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.1f,
            resources.displayMetrics
        )
        private var childCount = -1
        private var childIndex = -1

        private fun getChildIndex(child: View): Int {
            return indexOfChild(child)
        }

        private fun getChildCount(): Int {
            return this@RoundedRadioGroup.childCount
        }

        /**
         * Returns early when count and index match the last call. For three horizontal buttons,
         * index 0 gets topRoundedRadii, which rounds the top-left and bottom-left corners, index 1
         * gets squareRadii, and index 2 gets bottomRoundedRadii, which rounds top-right and
         * bottom-right. Vertical groups use leftRoundedRadii (top corners) and rightRoundedRadii
         * (bottom corners), and a single child gets allRoundedRadii.
         */
        private fun updateRadii(childCount: Int, childIndex: Int) {
            if (this.childCount == childCount && this.childIndex == childIndex) return
            this.childCount = childCount
            this.childIndex = childIndex
            radii = if (childCount == 1) allRoundedRadii else if (childIndex == 0) if (orientation == HORIZONTAL) topRoundedRadii else leftRoundedRadii else if (childIndex == childCount - 1) if (orientation == HORIZONTAL) bottomRoundedRadii else rightRoundedRadii else squareRadii
        }

        /**
         * Buttons in the same position with the same child count receive the same array instance.
         */
        fun getCornerRadii(child: View): FloatArray? {
            updateRadii(getChildCount(), getChildIndex(child))
            return radii
        }

        fun getCheckedRes(): Int {
            return checkedRes
        }

        fun getUncheckedRes(): Int {
            return uncheckedRes
        }

        // top-left, top-right, bottom-right, bottom-left
        private val topRoundedRadii = floatArrayOf(
            baseRadius,
            baseRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            baseRadius,
            baseRadius
        )
        private val bottomRoundedRadii = floatArrayOf(
            smallRadius,
            smallRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            smallRadius,
            smallRadius
        )
        private val squareRadii = floatArrayOf(
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius
        )
        private val allRoundedRadii = floatArrayOf(
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius
        )
        private val leftRoundedRadii = floatArrayOf(
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius
        )
        private val rightRoundedRadii = floatArrayOf(
            smallRadius,
            smallRadius,
            smallRadius,
            smallRadius,
            baseRadius,
            baseRadius,
            baseRadius,
            baseRadius
        )
    }
}
