/*
 * Collects screen text in two passes. A recursive view walk from the decor view gathers every
 * Compose root (RootForTest). A depth-first walk of each root's unmerged semantics tree then
 * appends each Text value, parents before children.
 */
package tips.routes.peakvisor.launch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads every Text in the Compose hierarchies of an activity, by walking semantics (no ui-test needed). */
object ComposeTexts {
    @JvmStatic
    fun of(activity: Activity): List<String> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        val texts = mutableListOf<String>()
        fun visit(n: SemanticsNode) {
            // Text holds a list of annotated strings, and each one adds an entry; a node without
            // Text adds nothing.
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.children.forEach { visit(it) }
        }
        roots.forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode) }
        return texts
    }
}
