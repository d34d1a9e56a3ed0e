@file:JvmName("LiveDataAdapterKt")

package livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/*
 * Stand-in for compose runtime-livedata's LiveData.observeAsState (androidx.compose.runtime:runtime-livedata is not
 * served by the registries this build reaches), at the name the decompiled settings dialog calls: the LiveData's
 * values as Compose state while the composition's lifecycle owner is at least started.
 */

@Composable
fun <T> LiveData<T>.observeAsState(): runtime.State<T?> = observeAsState(value)

@Suppress("UNCHECKED_CAST")
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): runtime.State<R> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state as runtime.State<R>
}
