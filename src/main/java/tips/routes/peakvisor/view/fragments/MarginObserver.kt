/*
 * Moves the floating search view to the top margin carried by each Event<Int> it observes.
 */
package tips.routes.peakvisor.view.fragments

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.custom.searchview.FloatingSearchView
import viewmodel.Event

internal class MarginObserver(private val view: View) : Observer<Event<Int>> {
    override fun onChanged(integerEvent: Event<Int>) {
        val lp =
                view.findViewById<FloatingSearchView>(R.id.floating_search_view).layoutParams as ConstraintLayout.LayoutParams
        // peekContent reads the value on every change, and reassigning layoutParams makes the view
        // apply the new margin.
        lp.topMargin = integerEvent.peekContent()
        view.findViewById<FloatingSearchView>(R.id.floating_search_view).layoutParams =
                lp
    }
}
