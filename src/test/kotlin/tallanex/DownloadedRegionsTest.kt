package tallanex

import android.app.Activity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import android.view.View
import android.view.ViewGroup
import app.billing.BillingViewModel
import app.core.newProcess
import app.vicinity.GeoResourcesRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.launch.LaunchRunner
import tips.routes.peakvisor.profile.ProfileApp
import tips.routes.peakvisor.profile.ProfileApp.click
import tips.routes.peakvisor.profile.ProfileApp.screenTexts

/** Job 4: the downloaded regions, from the app's start: listed with their files, removed only after confirming. */
@RunWith(LaunchRunner::class)
class DownloadedRegionsTest {
    private val app = PeakVisorApplication.instance

    /** The region list is a Pro screen: a lifetime purchase as Play Billing hands it to the app's listener. */
    private fun unlockPro() {
        val billing = ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(BillingViewModel::class.java)
        val listener = BillingViewModel::class.java.getDeclaredField("purchasesUpdatedListener")
            .apply { isAccessible = true }.get(billing) as PurchasesUpdatedListener
        val json = """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"lifetime_pro","purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"t"}"""
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(json, "")))
        ProfileApp.waitFor("pro") { !app.peakVisorProManager.proLocked.value }
    }

    private fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) { all += n; n.children.forEach { visit(it) } }
        fun walk(v: View) {
            if (v is RootForTest) visit(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ProfileApp.windows().forEach { walk(it) }
        return all
    }

    /** Clicks the button in the row of that region (the row itself opens the region). */
    private fun clickRemoveButton(name: String) {
        var row = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == name } == true }
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        val buttons = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) { if (n !== row && n.config.getOrNull(SemanticsActions.OnClick) != null) buttons += n; n.children.forEach { visit(it) } }
        visit(row)
        buttons.single().config[SemanticsActions.OnClick].action!!.invoke()
        ProfileApp.idle()
    }

    @Test
    fun aDownloadedRegionIsListedAndRemovedOnlyAfterConfirming() {
        newProcess(app)
        val repository = app.repository
        ProfileApp.waitFor("the regions") { repository.isDataReady }
        val tatra = repository.getRegion("tatra")!!
        val files = tatra.cells.flatMap { repository.getCellFiles(it, true, true, true, true) }.distinct().take(3)
            .map { File(GeoResourcesRepository.getCacheDirStatic(), it).apply { writeText("cell") } }
        repository.markRegionDownloaded("tatra")
        unlockPro()

        val activity: Activity = ProfileApp.start()
        (activity as tips.routes.peakvisor.view.MainActivity).mapController!!.navigateToDownloadedRegions()
        ProfileApp.idle()
        val name = tatra.name!!
        assertTrue(screenTexts(activity).toString(), name in screenTexts(activity))

        // the row's button asks first; cancelling keeps the region
        clickRemoveButton(name)
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).any { it.startsWith("Remove the downloaded") && name in it })
        click(activity, "Cancel")
        assertTrue(tatra.isDownloaded)
        assertTrue(files.all { it.exists() })

        clickRemoveButton(name)
        click(activity, "Remove")
        ProfileApp.waitFor("the removal") { !tatra.isDownloaded && files.none { it.exists() } }
        ProfileApp.waitFor("the list without it") { name !in screenTexts(activity) }
        assertFalse(tatra.isDownloading)
    }
}
