package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.databinding.f_2
import androidx.lifecycle.ViewModel
import tooltip.h_2
import tooltip.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerViewModel : ViewModel() {

    val loadingState = mutableStateOf(false)
    val drawerState = mutableStateOf(h_2(i_2.Closed))
    val scrimVisibleState = mutableStateOf(false)

    private val changeRegistry = f_2(0)

    private var drawerScope: CoroutineScope? = null

    /**
     * The scrim is shown before the animation starts, because animateDrawer only launches a
     * coroutine.
     */
    fun openDrawer() {
        animateDrawer(true)
        scrimVisibleState.value = true
    }

    fun toggleDrawer(){
        if (drawerState.value.f()) {
            animateDrawer(false)
        } else {
            animateDrawer(true)
        }
    }

    /**
     * Returns whether an animation was started, so the caller can tell if the request was handled.
     */
    fun tryCloseDrawer() : Boolean {
        val drawerState = drawerState.value
        return if (drawerState.g()) {
            animateDrawer(true)
            true
        } else {
            false
        }
    }

    /**
     * Replaces both the state and the scope; later animations use these.
     */
    fun attach(drawerState: h_2, scope: CoroutineScope) {
        this.drawerState.value = drawerState
        drawerScope = scope
    }

    fun animateDrawer(backward: Boolean) {
        // Nothing runs until a scope has been attached
        drawerScope?.launch {
            // Read when the coroutine runs, so a state attached after the call but before this
            // point is the one animated.
            val drawerState = drawerState.value
            // loadingState ends up false after a backward animation and true after a forward one.
            if (backward) {
                drawerState.b()
                loadingState.value = false
            } else {
                drawerState.h()
                loadingState.value = true
            }
        }
    }

    fun notifyChange(index: Int) {
        changeRegistry.a(index)
    }

    fun hideScrim() {
        scrimVisibleState.value = false
    }

}
