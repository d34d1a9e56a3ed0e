@file:JvmName("AchievementsKt")

package app.map

import android.app.Activity
import android.graphics.Bitmap
import app.media.captureBitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import tips.routes.peakvisor.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import logbook.ui.SlantedShape
import tips.routes.peakvisor.model.source.roomdatabase.AchievementEntity
import tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns

/*
 * The composables of Achievements.kt that the decompiled lambdas beside this file call (written:
 * missing); the popup's body, image, list, header and rows are those lambdas.
 */

/**
 * The achievement popup: the achievement loaded into achievementViewModel with its points, through
 * AchievementPopupBody. A point's tap goes to onAchievementPoiClick, OK drops isVisible. Share collapses
 * the popup to its title and image, captures it (app.media.captureBitmap) and hands the picture to
 * onShareBitmap through BitmapLoadCallback, which expands the popup again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AchievementPopup(
    achievementViewModel: AchievementViewModel,
    isVisible: MutableState<Boolean>,
    onShareBitmap: (Bitmap) -> Unit,
    onAchievementPoiClick: (PoiViewState) -> Unit
) {
    val view = LocalView.current
    val sharing = remember { mutableStateOf(false) }
    if (sharing.value) {
        LaunchedEffect(Unit) {
            val window = (view.parent as? DialogWindowProvider)?.window ?: (view.context as Activity).window
            // after the collapsed popup is laid out and drawn
            view.post {
                val shared: (Bitmap) -> Unit = { bitmap -> sharing.value = false; onShareBitmap(bitmap) }
                captureBitmap(view, window, BitmapLoadCallback(shared as ac.Function1<Any?, Any?>, achievementViewModel) as (Bitmap) -> Unit)
            }
        }
    }
    val share: () -> Unit = {
        achievementViewModel.expanded.value = false
        sharing.value = true
    }
    val body = AchievementPopupBody(
        achievementViewModel.achievement,
        achievementViewModel.items as ArrayList<PoiViewState>,
        achievementViewModel.isRemote,
        achievementViewModel.awardEligible,
        sharing.value,
        share as ac.Function0<nb.Unit>,
        ResetFlagAction(isVisible as u0.MutableState<Boolean>) as ac.Function0<nb.Unit>,
        onAchievementPoiClick as ac.Function1<Any?, Any?>,
        0,
        achievementViewModel.expanded as u0.MutableState<Boolean>,
        0
    ) as Function2<Composer, Int, Unit>
    Surface(Modifier.fillMaxSize()) { body(currentComposer, 0) }
}

/**
 * The popup's content: the name with OK (onClose), the image (AchievementTitleText) and, while
 * expanded, the list (AchievementLazyColumnContent: the header, then one card a point; elevations in
 * feet when imperial), and Share (onShare), left out of the picture while sharing. awardReached is handed on by the body,
 * not shown here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun showContent(
    achievement: AchievementWithCheckIns,
    items: ArrayList<PoiViewState>,
    imperial: Boolean,
    awardReached: Boolean,
    sharing: Boolean,
    onShare: () -> Any?,
    onClose: () -> Any?,
    onSelect: (PoiViewState) -> Unit,
    expanded: MutableState<Boolean>
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(achievement.achievement.name ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            if (!sharing) TextButton(onClick = { onShare() }) { Text(stringResource(R.string.share)) }
            TextButton(onClick = { onClose() }) { Text(stringResource(android.R.string.ok)) }
        }
        (AchievementTitleText(achievement) as Function2<Composer, Int, Unit>)(currentComposer, 0)
        if (expanded.value) {
            val list = AchievementLazyColumnContent(items, achievement, onSelect as ac.Function1<Any?, Any?>, context, imperial)
            LazyColumn(Modifier.weight(1f)) { (list as (LazyListScope) -> Unit)(this) }
        }
    }
}

/**
 * A counter's progress, "value / total" (the congratulation dialog's region counter, e.g. 16 / 148); without a
 * total (a message of no counter) it shows nothing.
 */
@Composable
fun ProgressLabel(value: String, total: String, modifier: Modifier = Modifier) {
    if (total.isNotEmpty()) ValueTotalField(value, total, modifier)
}

/**
 * A value beside its total (the achievement header's score): the value on a filled box, the total on a box whose
 * left edge slants (SlantedShape), as the older logbook's ValueTotalView drew them.
 */
@Composable
fun ValueTotalField(value: String, total: String, modifier: Modifier = Modifier) {
    val slant = with(LocalDensity.current) { 6.dp.toPx() }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(value, Modifier.background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp),
            color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.titleMedium)
        Text(total, Modifier.background(MaterialTheme.colorScheme.surfaceVariant, SlantedShape(slant)).padding(start = 10.dp, end = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
    }
}

/** The achievement's score: its count of check-ins. */
@Composable
fun scoreText(achievement: AchievementEntity): String = achievement.count.toString()

/** The score of the achievement's top award level (empty without levels). */
@Composable
fun totalText(achievement: AchievementEntity): String =
    achievement.awardLevels?.lastOrNull()?.score?.toString() ?: ""

/** One achievement (challenge) in the travel logbook's list: its name, description and count; a tap opens it (ItemSelectCallback). */
@Suppress("UNCHECKED_CAST")
@Composable
fun AchievementLargeListItem(
    achievement: AchievementWithCheckIns,
    onClick: (AchievementWithCheckIns) -> Unit
) {
    val open = ItemSelectCallback(onClick as ac.Function1<Any?, Any?>, achievement) as () -> Unit
    Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(achievement.achievement.name ?: "", style = MaterialTheme.typography.bodyLarge)
        Text(achievement.achievement.description ?: "", style = MaterialTheme.typography.bodySmall)
        Text("${achievement.achievement.count}", style = MaterialTheme.typography.titleMedium)
    }
}
