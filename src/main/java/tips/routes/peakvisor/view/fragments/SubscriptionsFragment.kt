/*
 * Shows the subscription offer screen backed by the activity-scoped SubscriptionViewModel. The
 * monthly and yearly buttons pass the host activity to the matching purchase call, and the close
 * button asks the navigator to go back. While the view is being built, a background video is
 * started from a raw resource and a carousel decoration is attached and started on the feature
 * list.
 */
package tips.routes.peakvisor.view.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ui.MainNavigator
import bindings.SubscriptionBinding
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.BaseFragment
import tips.routes.peakvisor.view.MainActivity
import tips.routes.peakvisor.view.custom.CarouselDecoration
import viewmodels.SubscriptionViewModel

class SubscriptionsFragment : BaseFragment() {

    /**
     * Resolved lazily on first use; the cast throws if the host is not MainActivity.
     */
    private val mainViewModel: MainNavigator? by lazy {
        (requireActivity() as MainActivity).navigator()
    }

    private fun onMonthlyPlanClick(viewModel: SubscriptionViewModel, fragment: SubscriptionsFragment, view: View){
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        viewModel.buyMonthly(fragment.requireActivity())
    }

    private fun onYearlyPlanClick(viewModel: SubscriptionViewModel, fragment: SubscriptionsFragment, view: View){
        viewModel.buyYearly(fragment.requireActivity())
    }

    private fun onCloseClick(fragment: SubscriptionsFragment, view: View){
        // If there is no navigator, the safe call makes the close tap do nothing.
        fragment.mainViewModel?.navigateBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: SubscriptionBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_unlock_pro,
                container,
                false)

        // Scoped to the activity, so purchase state survives this fragment being recreated and is
        // shared with the activity.
        val billingViewModel: SubscriptionViewModel = activity?.let {
            ViewModelProvider(it).get(SubscriptionViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        binding.setViewModel(billingViewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        binding.monthlyButton.setOnClickListener{
            onMonthlyPlanClick(billingViewModel, this, it)
        }
        binding.yearlyButton.setOnClickListener{
            onYearlyPlanClick(billingViewModel, this, it)
        }

        binding.backgroundVideo.setVideo(requireContext(),
                Uri.parse("android.resource://${requireContext().packageName}/${R.raw.subscription_background_video}")
        )
        binding.backgroundVideo.setCornerRadius(0f)
        binding.backgroundVideo.play()
        binding.closeButton.setOnClickListener{
            this.onCloseClick(this, it)
        }
        val itemDecoration = CarouselDecoration()
        binding.featureCarousel.attachDecoration(itemDecoration)
        // The decoration is attached to the carousel before it is started.
        itemDecoration.start()
        return binding.root
    }
}
