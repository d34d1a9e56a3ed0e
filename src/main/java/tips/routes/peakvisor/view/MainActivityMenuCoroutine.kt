/*
 * When invoked, attaches the menu view model to the given drawer state and coroutine scope.
 */
package tips.routes.peakvisor.view

import kotlinx.coroutines.CoroutineScope
import tooltip.DrawerState

class MainActivityMenuCoroutine(private val activity: MainActivity, private val drawerState: DrawerState, private val scope: CoroutineScope) {
    operator fun invoke() {
        activity.menuViewModel.attach(drawerState, scope)
    }
}
