package tips.routes.peakvisor.shell

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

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

    private fun semanticRoots(): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windowRoots().forEach { walk(it) }
        return roots.map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun texts(): List<String> {
        idle()
        return all().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    /** Clicks the nearest clickable node at or above the one labelled [label] (a text or a description). */
    fun click(label: String) {
        idle()
        var node: SemanticsNode? = all().firstOrNull { label in it.labels() }
            ?: throw AssertionError("no node labelled '$label' in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
            ?: throw AssertionError("nothing clickable holds '$label'")
        action.invoke()
        idle()
    }
}
