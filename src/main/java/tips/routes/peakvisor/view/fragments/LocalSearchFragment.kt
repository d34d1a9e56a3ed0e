/*
 * Builds the local search screen: a list of labels filtered by typed text and by tag buttons, with
 * a floating search bar above it. onCreateView inflates the layout, subscribes to view-model
 * events that close the screen once a label or teleport location is chosen, and creates one
 * LabelAdapter that both the search bar and the filter panel drive. Text changes go to
 * adapter.filter, while the wishlist, check-in and bookmarked buttons set the same tag on the
 * adapter and on the search bar so the two stay in step. Saved points from the repository are
 * pushed into the adapter while the view lives.
 */
package tips.routes.peakvisor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ie.LabelAdapter
import ie.MainNavigator
import ie.PeakPoint
import nd.DebugLog
import pe.BackButtonListener
import pe.QueryChangeListener
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.custom.searchview.FloatingSearchView

class LocalSearchFragment : BaseFragment() {
    /**
     * MainActivity's navigator
     */
    protected val mainActivityViewModel: MainNavigator? by lazy { (requireActivity() as MainActivity).navigator }

    /**
     * This is the listener the adapter uses to handle clicks on a label
     */
    private val labelClickListener: LabelAdapter.LabelClickListener =
        object : LabelAdapter.LabelClickListener{
            override fun onLabelClicked(labelData: PeakPoint, toClipboard: Boolean) {
                // The clipboard flag is forwarded unchanged. The other three arguments are fixed
                // for every click from this list.
                viewModel.selectLabel(labelData, toClipboard, false, true, false)
            }
        }

    /**
     * This is the function that sets the query tag to wishlist
     * @param view View that was clicked, ignored
     */
    private fun selectWishlistTag(adapter: LabelAdapter, floatingSearchView: FloatingSearchView, view: View) {
        // Adapter and search bar receive the same tag so the filtered list and the bar's shown tag
        // agree. The clicked view is not used.
        adapter.setQueryTag(FloatingSearchView.QueryTag.WISHLIST)
        floatingSearchView.setQueryTag(FloatingSearchView.QueryTag.WISHLIST)
    }

    /**
     * This is the function that sets the query tag to check_in
     * @param view View that was clicked, ignored
     */
    private fun selectCheckInTag(adapter: LabelAdapter, floatingSearchView: FloatingSearchView, view: View) {
        adapter.setQueryTag(FloatingSearchView.QueryTag.CHECK_IN)
        floatingSearchView.setQueryTag(FloatingSearchView.QueryTag.CHECK_IN)
    }

    /**
     * This is the function that sets the query tag to bookmarked
     * @param view View that was clicked, ignored
     */
    private fun selectBookmarkedTag(adapter: LabelAdapter, floatingSearchView: FloatingSearchView, view: View) {
        adapter.setQueryTag(FloatingSearchView.QueryTag.BOOKMARKED)
        floatingSearchView.setQueryTag(FloatingSearchView.QueryTag.BOOKMARKED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_search, container, false)

        // getContentIfNotHandled yields the content only once, so an event that was already
        // consumed does not trigger a second navigateBack when the observer attaches again.
        viewModel.selectedLabelEvent().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                mainActivityViewModel?.navigateBack()
            }
        }
        viewModel.locationForTeleportSelectedEvent().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                DebugLog.log("Navigator locationForTeleportSelectedEvent")
                mainActivityViewModel?.navigateBack()
            }
        }

        // apply the top margin event to the search view
        viewModel.topMarginEvent().observe(viewLifecycleOwner) {
            val searchView = rootView?.findViewById<FloatingSearchView>(R.id.search_view)
            // The cast requires the search view to sit directly in a ConstraintLayout. peekContent
            // reads the margin without consuming it, and the Int cast fails on any other payload.
            val layoutParams = searchView?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = it.peekContent() as Int
            // Reassigning layoutParams makes the view lay out again. Mutating the object alone
            // would not be applied right away.
            rootView.findViewById<FloatingSearchView>(R.id.search_view)?.layoutParams = layoutParams
        }

        val dataset = viewModel.labels()

        rootView.findViewById<RecyclerView>(R.id.list).apply {
            // container!! throws if the fragment is added without a parent container.
            setLayoutManager(LinearLayoutManager(container!!.context))
            val adapter = LabelAdapter(
                dataset,
                viewModel.displaySettings(),
                labelClickListener,
                viewModel.formatter(),
            )

            setAdapter(adapter)

            // Observing with viewLifecycleOwner stops updates when the view is destroyed, while
            // the adapter created for that view is still in use.
            PeakVisorApplication.instance().repository().savedPoints().observe(viewLifecycleOwner) {
                adapter.setSavedPoints(it)
            }

            val searchView = rootView.findViewById<FloatingSearchView>(R.id.search_view)
            searchView.apply {
                setAnimateBackground(false)
                setSuggestionsEnabled(false)
                setCustomFocusChangeListener(object : FloatingSearchView.FocusChangeListener{
                    override fun onFocusChanged(hasFocus: Boolean) {
                        // The filter panel is shown only while the search bar has focus, and
                        // removed from layout otherwise.
                        rootView?.findViewById<LinearLayoutCompat>(R.id.filter_panel)?.apply {
                            when (hasFocus){
                                true -> visibility = View.VISIBLE
                                false -> visibility = View.GONE
                            }
                        }

                    }
                })
                setOnBackButtonClickedListener(object : BackButtonListener{
                    override fun onBackButtonClicked() {
                        (this@LocalSearchFragment.activity as MainActivity).closeSearch()
                    }

                })
                setOnQueryChangeListener (object : QueryChangeListener{
                    override fun onQueryChanged(oldQuery: String, newQuery: String) {
                        // Only a change from non-empty to empty clears suggestions and the tag.
                        // For example, "ab" to "" resets them, but "" to "a" keeps a tag chosen
                        // earlier.
                        if (oldQuery != "" && newQuery == "") {
                            clearSuggestions()
                            adapter.setQueryTag(null)
                        }

                        // Runs on every change, including an empty query, so clearing the text
                        // refilters the list.
                        adapter.filter(newQuery)
                        searchView.resetStartButton()
                    }
                })

            }

            // The ?. skips any tag button that is absent from the layout.
            rootView.findViewById<MaterialButton>(R.id.wishlist)
                ?.setOnClickListener { selectWishlistTag(adapter, searchView, it) }
            rootView.findViewById<MaterialButton>(R.id.check_in)
                ?.setOnClickListener { selectCheckInTag(adapter, searchView, it) }
            rootView.findViewById<MaterialButton>(R.id.bookmarked)
                ?.setOnClickListener { selectBookmarkedTag(adapter, searchView, it) }
        }


        return rootView
    }
}
