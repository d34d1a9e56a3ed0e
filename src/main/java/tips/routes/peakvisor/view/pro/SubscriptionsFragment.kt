/*
 * Builds the subscription screen: onCreateView inflates a data-bound layout, gets a
 * BillingViewModel scoped to the host activity, and wires the monthly, yearly and close buttons to
 * private handlers. The purchase handlers hand the activity to the view model, while close goes
 * through the store taken lazily from MainActivity, so the fragment must be attached to a
 * MainActivity before any click.
 */
package tips.routes.peakvisor.view.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import billing.BillingViewModel
import databinding.FragmentUnlockProBinding
import features.PremiumFeaturesAdapter
import store.Store
import tips.routes.peakvisor.R
import tips.routes.peakvisor.view.MainActivity

class SubscriptionsFragment: BaseFragment() {
    // Resolved from the hosting MainActivity on first use
    private val store: Store? by lazy { (requireActivity() as MainActivity).store() }

    private fun startMonthlyPurchase(billingViewModel: BillingViewModel, view: SubscriptionsFragment, btn: View) {
        billingViewModel.purchaseMonthly(view.requireActivity())
    }
    private fun startYearlyPurchase(billingViewModel: BillingViewModel, view: SubscriptionsFragment, btn: View) {
        billingViewModel.purchaseYearly(view.requireActivity())
    }
    private fun onCloseClicked(view: SubscriptionsFragment, btn: View) {
        // If store() returned null, the click does nothing.
        view.store?.close()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentUnlockProBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_unlock_pro,
            container, false
        )

        activity?.let {
            // Scoping to the activity gives every fragment of that activity the same
            // BillingViewModel instance.
            val viewModel = ViewModelProvider(it).get(BillingViewModel::class.java)

            binding.vm = viewModel
            binding.view = this


            binding.monthlyPurchase.setOnClickListener{ view:View -> startMonthlyPurchase(viewModel, this, view) }
            binding.yearlyPurchase.setOnClickListener{ view:View -> startYearlyPurchase(viewModel, this, view) }

            binding.peakDetailsPremiumFeatures.setCornerRadius(0f)
            binding.peakDetailsPremiumFeatures.z()
            binding.close.setOnClickListener{ view:View -> onCloseClicked(this, view) }


            // Attach the premium features list
            val adapter = PremiumFeaturesAdapter()
            binding.featuresRecycler.w1(adapter)
            adapter.u()

            return binding.root
        }
        // Reached only when the fragment has no activity, so no view is created.
        throw Exception("Invalid Activity")
    }
}
