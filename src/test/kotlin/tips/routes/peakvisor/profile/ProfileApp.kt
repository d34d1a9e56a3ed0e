package tips.routes.peakvisor.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.Event
import app.viewmodel.SharedViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.LogbookSynchronizationService
import tips.routes.peakvisor.model.source.network.pojo.AuthorizationData
import tips.routes.peakvisor.model.source.network.pojo.CheckInInfo
import tips.routes.peakvisor.shell.ComposeNodes
import tips.routes.peakvisor.view.MainActivity
import java.util.concurrent.TimeUnit

/** The app as the profile tests drive it: MainActivity from the start, its sign-in, screens and services. */
object ProfileApp {

    /**
     * Starts MainActivity. While the AR screen (the graph's start) is out of the build, an empty
     * fragment stands at its place, so the start gets past it. Firebase's session service is bound
     * first (see ComposeNodes.start).
     */
    fun start(intent: Intent? = null): MainActivity {
        ComposeNodes.bindFirebaseSessions()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
        }
        val activity = controller.setup().get()
        idle()
        return activity
    }

    /**
     * Lets the main looper run for a few frames. The screens' Compose roots are measured and laid
     * out each time (Robolectric draws no frames here, so they would wait for a draw).
     */
    fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            windows().forEach { layOut(it) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper (and the app's background work) until done() holds, at most ~10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 200) {
            idle()
            Thread.sleep(50)
        }
        assertTrue("timed out waiting for $what", done())
    }

    fun <T> db(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    /**
     * Signs in as the user whose Google id token is token: the drawer's sign-in event launches
     * Google's sign-in activity; its result (as Google's activity hands it back) comes back to the
     * app's launcher, and AuthorizationManager authorises with the server and syncs the user.
     */
    fun signIn(activity: MainActivity, token: String) {
        ViewModelProvider(activity)[SharedViewModel::class.java].logbookSignInEvent.value = Event(true)
        idle()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zab(
            """{"id":"g-$token","tokenId":"$token","email":"$token","displayName":"$token","expirationTime":4102444800,"obfuscatedIdentifier":"o-$token","grantedScopes":[]}"""
        )
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, result)
        waitFor("the signed-in user") { db { PeakVisorApplication.instance.trailDao.counter }?.let { it.sessionId != null && it.surname == token } == true }
    }

    /**
     * Signs in as token after the account checked in at poiId on the server (another phone), and waits
     * until the sign-in's sync has brought that check-in.
     */
    fun signInAfterCheckIn(activity: MainActivity, token: String, poiId: String) {
        val app = PeakVisorApplication.instance
        runBlocking {
            val session = app.networkService.authorize(AuthorizationData(token, "metric")).sessionId!!
            app.networkService.checkIn(session, CheckInInfo(poiId, 1700000000L, false, "metric"), "en")
        }
        signIn(activity, token)
        waitFor("the server's check-in") { db { app.trailDao.getLogbookItems() }.any { it.logbookItem.poiId == poiId } }
    }

    /** Runs the logbook sync services the app started, the way Android runs a started service. */
    fun runStartedSyncs() {
        val app = PeakVisorApplication.instance
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className != LogbookSynchronizationService::class.java.name) continue
            val service = Robolectric.buildService(LogbookSynchronizationService::class.java, intent).create().startCommand(0, 1).get()
            waitFor("the sync") { shadowOf(service).isStoppedBySelf }
        }
    }

    /**
     * Measures and lays out, at its present size, each view that waits for a layout, and each Compose root: content
     * that changes inside a root of fixed size asks for a draw, not a layout (a lazy list composes its items only when
     * measured).
     */
    private fun layOut(v: View) {
        if (v.isLayoutRequested && v.width > 0 && v.height > 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY))
            v.layout(v.left, v.top, v.right, v.bottom)
        }
        if (v is RootForTest) v.javaClass.getMethod("measureAndLayout", Boolean::class.java).invoke(v, true)
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }

    /** The root views of every window on the screen: the activity's, dialogs, sheets and popups. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    /** Clicks the (classic) view of that id in any window: the crop dialog's buttons. */
    fun clickView(id: Int) {
        windows().firstNotNullOf { it.findViewById<View>(id) }.performClick()
        idle()
    }

    private fun roots(activity: Activity): List<RootForTest> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return roots
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) {
            all += n
            n.children.forEach { visit(it) }
        }
        roots(activity).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()

    /** Every text on the screen, dialogs and sheets included. */
    fun screenTexts(activity: Activity): List<String> = nodes(activity).flatMap { texts(it) }

    /** Clicks (or long-clicks) the node showing text or described so (or the nearest clickable around it). */
    fun click(activity: Activity, text: String, click: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick) {
        val node = nodes(activity).firstOrNull { text in texts(it) || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: error("no \"$text\" on screen: ${screenTexts(activity)}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(click) == null) target = target.parent
        val action = (target ?: error("\"$text\" is not clickable")).config[click].action
        action?.invoke()
        idle()
    }

    /** Scrolls the first scrollable list on the screen down by its height. */
    fun scrollDown(activity: Activity) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        node.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.size.height.toFloat())
        idle()
    }

    /** Drags the activity's content down with one finger, as a pull to refresh does. */
    fun pullDown(activity: Activity) {
        val view = activity.window.decorView
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, view.height / 4f + step * 40f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        idle()
    }

    /** Clicks the [index]th switch on the screen (the first by default). */
    fun toggleSwitch(activity: Activity, index: Int = 0) {
        val node = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[index]
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Types text into the first text field on the screen. */
    fun enterText(activity: Activity, text: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
    }
}
