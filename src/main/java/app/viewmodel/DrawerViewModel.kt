package app.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import tooltip.DrawerState
import tooltip.DrawerValue
import tooltip.drawerAnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerViewModel : ViewModel() {

    val loadingState = mutableStateOf(false)
    val drawerState = mutableStateOf(DrawerState(DrawerValue.Closed) { true })
    val scrimVisibleState = mutableStateOf(false)

    private val changeRegistry = ObservableInt(0)

    /** True while a screen keeps the drawer from being swiped open. */
    val drawerLocked = mutableStateOf(false)

    /** Height of the status bar, which the menu header keeps clear of. */
    val statusBarHeightState = mutableStateOf(0)

    private var drawerScope: CoroutineScope? = null

    /**
     * The scrim is shown before the animation starts, because animateDrawer only launches a
     * coroutine.
     */
    fun openDrawer() {
        animateDrawer(false)
        scrimVisibleState.value = true
    }

    /** The menu button of the screens that call it refresh (the tutorial's): it opens or closes the drawer. */
    fun refresh() = toggleDrawer()

    fun toggleDrawer(){
        if (drawerState.value.isClosed) {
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
        return if (drawerState.isOpen) {
            animateDrawer(true)
            true
        } else {
            false
        }
    }

    /**
     * Replaces both the state and the scope; later animations use these.
     */
    fun attach(drawerState: DrawerState, scope: CoroutineScope) {
        this.drawerState.value = drawerState
        drawerScope = scope
    }

    @OptIn(ExperimentalMaterialApi::class)
    fun animateDrawer(backward: Boolean) {
        // Nothing runs until a scope has been attached
        drawerScope?.launch {
            // Read when the coroutine runs, so a state attached after the call but before this
            // point is the one animated.
            val drawerState = drawerState.value
            // loadingState ends up false after a backward animation and true after a forward one.
            if (backward) {
                drawerState.anchoredState.animateTo(DrawerValue.Closed, drawerAnimationSpec)
                loadingState.value = false
            } else {
                drawerState.anchoredState.animateTo(DrawerValue.Open, drawerAnimationSpec)
                loadingState.value = true
            }
        }
    }

    fun notifyChange(index: Int) {
        changeRegistry.set(index)
    }

    fun hideScrim() {
        scrimVisibleState.value = false
    }

    fun setStatusBarHeight(height: Int) {
        statusBarHeightState.value = height
    }

}
