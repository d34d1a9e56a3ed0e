@file:JvmName("CardsKt")

package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A card of a list section (written: missing): the achievement popup's point rows, each with the
 * shape and border its place in the list gives.
 */
@Composable
fun SectionCard(modifier: Modifier = Modifier, shape: Shape, border: BorderStroke?, content: @Composable () -> Unit) {
    Card(modifier, shape = shape, border = border) { content() }
}
