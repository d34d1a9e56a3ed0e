package app.billing

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.R
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.shell.ComposeNodes

/**
 * Pro through Play Billing from the app's start. Robolectric has no Play Store: billing answers as on a
 * phone where nothing was bought; a purchase reaches the app only through the test's own call of the
 * listener Play Billing calls.
 */
@RunWith(LaunchRunner::class)
class BillingTest {
    private val app = ApplicationProvider.getApplicationContext<PeakVisorApplication>()

    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** What Play Billing hands the app's listener when a purchase is made (state 4: pending payment). */
    private fun BillingViewModel.purchased(product: String, state: Int) {
        val listener = BillingViewModel::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(this) as PurchasesUpdatedListener
        val json = """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"$product","purchaseTime":1700000000000,"purchaseState":$state,"purchaseToken":"token"}"""
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(json, "")))
    }

    /**
     * From MainActivity: the pro offer it hosts (opened as the AR screen's unlock panel opens it) shows the
     * plans; without Play no product has a price, so buying there leaves pro locked and the offer usable; only the
     * test's own purchase unlocks pro.
     */
    @Test
    fun theProOfferBuysOnlyThroughPlay() {
        val activity = ComposeNodes.startMain()
        val vm = ViewModelProvider(activity)[BillingViewModel::class.java]
        assertTrue(app.peakVisorProManager.proLocked.value)
        vm.proScreenVisible.value = true
        assertTrue(activity.getString(R.string.subscription___title) in ComposeNodes.texts())
        val lifetime = activity.getString(R.string.subscription_option___lifetime).substringBefore("%@")
        val offer = ComposeNodes.texts().first { it.startsWith(lifetime) }
        assertTrue("no price without Play: $offer", offer.contains("error"))
        ComposeNodes.click(offer, last = true)
        assertFalse("the offer keeps spinning", vm.isLoading.value)
        assertTrue(app.peakVisorProManager.proLocked.value)

        vm.purchased("lifetime_pro", 0)
        assertTrue("pro stayed locked", waitFor { !app.peakVisorProManager.proLocked.value })
        assertFalse(vm.purchaseDialogVisible.value)
    }

    /**
     * Restoring: purchases Play holds where the app had none saved unlock pro, and MainActivity says pro is active
     * now until its OK; a saved purchase that Play no longer holds is dropped. The purchases are the test's own, handed as the app's restore hands Play's answer on.
     */
    @Test
    fun restoredPurchasesSayProIsActiveNow() {
        val activity = ComposeNodes.startMain()
        val vm = ViewModelProvider(activity)[BillingViewModel::class.java]
        val json = """{"orderId":"GPA.2","packageName":"${app.packageName}","productId":"lifetime_pro","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"token"}"""
        val restore = BillingViewModel::class.java.getDeclaredMethod("syncPurchasesWithRepo", List::class.java).apply { isAccessible = true }
        runBlocking(Dispatchers.IO) { restore.invoke(vm, listOf(Purchase(json, ""))) }
        val message = activity.getString(R.string.congratulations_peakvisor_pro_is_active_now)
        assertTrue(message in ComposeNodes.texts())
        assertTrue("pro stayed locked", waitFor { !app.peakVisorProManager.proLocked.value })
        ComposeNodes.click(activity.getString(R.string.button_ok), last = true)
        assertFalse(message in ComposeNodes.texts())

        // Play's next answer no longer holds it (refunded): the saved purchase goes and pro locks again
        runBlocking(Dispatchers.IO) { restore.invoke(vm, emptyList<Purchase>()) }
        assertTrue("pro stayed unlocked", waitFor { app.peakVisorProManager.proLocked.value })
    }

    /** For a purchase still waiting for its payment MainActivity says it is pending, until its OK. */
    @Test
    fun aPendingPurchaseShowsThePendingDialog() {
        val activity = ComposeNodes.startMain()
        val vm = ViewModelProvider(activity)[BillingViewModel::class.java]
        vm.purchased("test_annual", 4)
        val pending = activity.getString(R.string.purchase_pending)
        assertTrue(pending in ComposeNodes.texts())
        ComposeNodes.click(activity.getString(android.R.string.ok), last = true)
        assertFalse(pending in ComposeNodes.texts())
    }
}
