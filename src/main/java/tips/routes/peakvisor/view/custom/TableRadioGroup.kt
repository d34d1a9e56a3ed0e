/*
 * Makes RadioButtons spread across the TableRows of a TableLayout act as one group. Each added row
 * is scanned and its radio buttons get this view as their checked-change listener. Checking one
 * button unchecks the previous currentRadio and reports the new id to the registered listener.
 * clearSelection unchecks every button in every row.
 */
package tips.routes.peakvisor.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TableLayout
import android.widget.TableRow
import androidx.core.view.children
import tips.routes.peakvisor.R

class TableRadioGroup(context: Context, attrs: AttributeSet) : TableLayout(context, attrs),
  CompoundButton.OnCheckedChangeListener {
  private var radioTagMap: HashMap<Int, Any>? = null
  var currentRadio: RadioButton? = null
  private var checkedListener: OnRadioSelectedListener? = null
  private var selectedColor = resources.getColor(R.color.colorPrimary, null)
  private var unselectedColor = resources.getColor(R.color.transparent, null)

  override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
    super.addView(child, index, params)
    // Every direct child must be a TableRow or this cast throws. Only buttons already in the row
    // when it is added get the listener.
    setChildrenOnClickListener(child as TableRow)
  }

  override fun addView(child: View, params: ViewGroup.LayoutParams?) {
    super.addView(child, params)
    setChildrenOnClickListener(child as TableRow)
  }

  private fun setChildrenOnClickListener(row: TableRow) {
    for (i in 0 until row.childCount) {
      val child = row.getChildAt(i)
      if (child is RadioButton) {
        child.setOnCheckedChangeListener(this)
      }
    }
  }

  fun clearSelection() {
    // Unchecking here re-enters onCheckedChanged with false, which is ignored, so clearing never
    // notifies the listener.
    currentRadio?.isChecked = false
    currentRadio = null
    for (view in children) {
      val child = view as TableRow
      for (i in 0 until child.childCount) {
        val radio = child.getChildAt(i)
        if (radio is RadioButton) {
          radio.isChecked = false
        }
      }
    }
  }

  override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
    // If B is checked while A is current, A is set false and that nested call is ignored. Then B
    // becomes currentRadio and the listener receives B's id.
    if (isChecked) {
      if (currentRadio != null) {
        currentRadio!!.isChecked = false
      }
      currentRadio = v as RadioButton
      checkedListener?.onRadioSelected(currentRadio!!.id)
    }
  }

  override fun onViewRemoved(child: View) {
    super.onViewRemoved(child)
    radioTagMap?.remove(child.id)
  }

  interface OnRadioSelectedListener {
    fun onRadioSelected(id: Int)
  }

  fun setOnCheckedChangeListener(listener: OnRadioSelectedListener) {
    checkedListener = listener
  }
}
