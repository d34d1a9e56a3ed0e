package androidx.compose.animation.graphics

/*
 * Stand-in for Compose's animation-graphics (androidx.compose.animation:animation-graphics is not served by the
 * registries this build reaches): the members the AR screen's hint (app.ar.TopLayers) calls.
 */

@RequiresOptIn(message = "This is an experimental animation graphics API.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationGraphicsApi
