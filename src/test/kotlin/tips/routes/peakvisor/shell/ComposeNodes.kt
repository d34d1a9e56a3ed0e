package tips.routes.peakvisor.shell

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import tips.routes.peakvisor.profile.ProfileApp
import kotlinx.coroutines.CancellationException
import tips.routes.peakvisor.view.MainActivity

/**
 * The Compose semantics of every window the app shows (the activity's and its popups, menus and dialogs),
 * read and clicked without ui-test: texts, and a click on the node that holds a text or a description.
 */
object ComposeNodes {
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    private fun roots(): List<RootForTest> = views().filterIsInstance<RootForTest>()

    /** Every view of every window, for the Android views a screen holds (AndroidView). */
    fun views(): List<View> {
        val views = mutableListOf<View>()
        fun walk(v: View) {
            views += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowRoots().forEach { walk(it) }
        return views
    }

    private fun semanticRoots(): List<SemanticsNode> = roots().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun all(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) { nodes += n; n.children.forEach { visit(it) } }
        semanticRoots().forEach { visit(it) }
        return nodes
    }

    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /**
     * Starts [cls] as Android would, with Firebase's session service bound: Robolectric hands a bound client
     * no binder unless one is registered, and the sessions client's failed send would end the process.
     */
    fun <T : Activity> start(cls: Class<T>): T {
        bindFirebaseSessions()
        return Robolectric.buildActivity(cls).setup().get()
    }

    /** MainActivity from the app's start (ProfileApp's, past the AR screen), with Firebase's session service bound. */
    fun startMain(): MainActivity {
        bindFirebaseSessions()
        return ProfileApp.start()
    }

    /** Registers Firebase's session service for binding, as [start] does before an activity starts. */
    fun bindFirebaseSessions() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        @Suppress("UNCHECKED_CAST")
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService") as Class<android.app.Service>
        val binder = Robolectric.buildService(sessions).create().get().onBind(Intent())
        val component = ComponentName(app, sessions)
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
        // A sessions client that bound while the Application started got no binder then: it gets this one.
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
            .forEach { it.onServiceConnected(component, binder) }
    }

    /**
     * Runs the main looper and lays the windows out; Robolectric draws no frames, so the Compose roots
     * measure and place what changed (the drawer sliding in) only when asked.
     */
    fun idle() {
        repeat(3) {
            ProfileApp.idle()
            roots().forEach { it.javaClass.getMethod("measureAndLayout", Boolean::class.java).invoke(it, true) }
        }
    }

    /**
     * Clicks the [index]th clickable node that holds no text nor description (an icon button with no label), counted in
     * the window opened last that has such nodes, in the order of its semantics.
     */
    fun clickIcon(index: Int) {
        idle()
        fun SemanticsNode.labelled(): Boolean = labels().any { it.isNotEmpty() } || children.any { it.labelled() }
        fun SemanticsNode.icons(): List<SemanticsNode> =
            (if (config.getOrNull(SemanticsActions.OnClick) != null && !labelled()) listOf(this) else emptyList()) + children.flatMap { it.icons() }
        val icons = semanticRoots().map { it.icons() }.last { it.isNotEmpty() }
        icons[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Runs [block] with the windows' infinite Compose loops ended, as Compose's test rule does: a Popup (a dropdown menu)
     * checks its place every frame, and Robolectric hands each frame over at once, so the main looper would never idle.
     */
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    fun <T> withoutInfiniteLoops(block: () -> T): T {
        val policy = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("off in tests")
        }
        return WindowRecomposerPolicy.withFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(policy)
        }, block)
    }

    /** Clicks the last clickable node of the window opened last (an unlabelled icon button at a popup's end). */
    fun clickLastOfTopWindow() {
        idle()
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(windowRoots().last())
        val nodes = mutableListOf<SemanticsNode>()
        fun visit(n: SemanticsNode) { nodes += n; n.children.forEach { visit(it) } }
        roots.forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun texts(): List<String> {
        idle()
        return all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    /** Types [text] into the [index]th text field of the windows, in their order on screen. */
    fun type(index: Int, text: String) {
        idle()
        val fields = all().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    /**
     * Clicks the nearest clickable node at or above the one labelled [label] (a text or a description);
     * [last] takes the last such node, the one of the window opened last (a dialog's button).
     */
    fun click(label: String, last: Boolean = false) {
        idle()
        val labelled = all().filter { label in it.labels() }
        var node: SemanticsNode? = (if (last) labelled.lastOrNull() else labelled.firstOrNull())
            ?: throw AssertionError("no node labelled '$label' in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
            ?: throw AssertionError("nothing clickable holds '$label'")
        action.invoke()
        idle()
    }

    /** Long-clicks the nearest long-clickable node at or above the one labelled [label]. */
    fun longClick(label: String) {
        idle()
        var node: SemanticsNode? = all().firstOrNull { label in it.labels() } ?: throw AssertionError("no node labelled '$label' in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /**
     * Touches the middle of the last node labelled [label], as a finger does: for a text that takes its taps
     * through pointer input (ClickableText) and so offers no click action.
     */
    fun tap(label: String) {
        idle()
        fun find(n: SemanticsNode): SemanticsNode? = if (label in n.labels()) n else n.children.firstNotNullOfOrNull { find(it) }
        val (root, node) = roots().mapNotNull { r -> find(r.semanticsOwner.unmergedRootSemanticsNode)?.let { r to it } }.lastOrNull()
            ?: throw AssertionError("no node labelled '$label' in ${texts()}")
        val at = node.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            (root as View).dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50L * action, action, at.x, at.y, 0))
        }
        idle()
    }
}

/** Hands the running MainActivity a new intent, as Android does for a notification or a link, and lets it act. */
fun MainActivity.receive(intent: Intent) {
    MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
        .invoke(this, intent)
    ComposeNodes.idle()
}
