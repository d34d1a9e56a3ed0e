package app.billing

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.viewmodel.Event
import tips.routes.peakvisor.PeakVisorApplication

/**
 * MainActivity's host of the pro offer (ProScreensKt.ProSubscriptionsScreen) while
 * BillingViewModel.proScreenVisible is set: the prices and purchases of the view model, lifetime
 * pro asking first to cancel a running subscription (lifetimeWarningEvent).
 */
@Composable
fun ProOfferDialog(activity: Activity, billing: BillingViewModel) {
    val pro = PeakVisorApplication.instance.peakVisorProManager
    // The purchase LiveDatas are true while their purchase is not recorded.
    val annualOwned = pro.annualProLiveData.value == false
    val lifetimeOwned = pro.lifetimeProLiveData.value == false
    val close = { billing.proScreenVisible.value = false }
    Dialog(onDismissRequest = close, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The screen spins over its buttons while a purchase runs (its isSubscribed), and takes a
        // price of "error" (none yet: Play has not answered with the products) as unavailable. Its
        // fourth flag marks the annual plan active (manage, annual disabled), the fifth the lifetime.
        ProScreensKt.ProSubscriptionsScreen(
            billing.isLoading.value,
            billing.priceLiveData.value ?: "error",
            billing.lifetimeProPriceLiveData.value ?: "error",
            annualOwned,
            lifetimeOwned,
            true,
            {
                if (annualOwned) billing.lifetimeWarningEvent.value = Event(true)
                else billing.purchaseLifetime(activity)
            },
            { billing.purchaseAnnual(activity) },
            close,
            { billing.manageSubscriptionsEvent.value = Event(true) },
            currentComposer as u0.Composer, 0, 0
        )
    }
}
