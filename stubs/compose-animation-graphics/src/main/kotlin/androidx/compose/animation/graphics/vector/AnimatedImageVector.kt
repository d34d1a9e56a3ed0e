package androidx.compose.animation.graphics.vector

import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Stand-in for animation-graphics' AnimatedImageVector (not served here): the vector of an animated-vector
 * resource. The stand-in runs no animators; the vector is drawn as the resource gives it.
 */
class AnimatedImageVector internal constructor(val imageVector: ImageVector) {
    companion object
}
