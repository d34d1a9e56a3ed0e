package androidx.compose.animation.graphics.res

import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource

/*
 * Stand-ins for animation-graphics' animatedVectorResource and rememberAnimatedVectorPainter (not served here):
 * the resource's vector, and a painter that draws it.
 */

@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector =
    AnimatedImageVector(ImageVector.vectorResource(id))

@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter =
    rememberVectorPainter(animatedImageVector.imageVector)
