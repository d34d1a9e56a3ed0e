/*
 * Shows the tutorial through a data-bound TutorialViewModel and asks it to load its content each
 * time the view is created. The toolbar's top margin follows the inset published by the activity
 * view model, and the observer is tied to the view lifecycle so it ends when the view is
 * destroyed. The view model is built with a factory that wraps the activity's fragment manager.
 */
package tips.routes.peakvisor.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import factory.ViewModelFactory
import bindings.TutorialBinding
import tips.routes.peakvisor.R
import viewmodels.TutorialViewModel

class TutorialFragment : BaseViewModelFragment<TutorialViewModel>(false, R.string.tutorial) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: TutorialBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial,
            container,
            false)
        binding.setViewModel(viewModel())
        // Runs on every view creation, including when the fragment comes back from the back stack.
        viewModel()?.loadTutorial()
        val toolbar: Toolbar = binding.root.findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.tutorial)
        // Shift the toolbar down by the inset reported by the activity
        activityViewModel().toolbarTopMargin().observe(viewLifecycleOwner) { topInset ->
            toolbar.apply {
                // The cast requires the toolbar's parent to be an AppBarLayout. Reassigning
                // layoutParams asks the view to lay out again, so the new margin takes effect.
                val params = layoutParams as AppBarLayout.LayoutParams
                params.topMargin = topInset.peekContent()
                layoutParams = params
            }
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun createViewModel(): TutorialViewModel {
        // checkNotNull throws IllegalStateException if the fragment has no activity at this point.
        val phFactory = ViewModelFactory(checkNotNull(activity?.supportFragmentManager))
        return TutorialViewModel(phFactory)
    }
}
