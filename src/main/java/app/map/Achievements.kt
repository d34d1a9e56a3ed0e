@file:JvmName("AchievementsKt")

package app.map

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The achievement popup (Achievements.kt): the achievement loaded into achievementViewModel, its
 * count and its points (checked in or not); a point's tap goes to onAchievementPoiClick, OK drops
 * isVisible.
 */
@Composable
fun AchievementPopup(
    achievementViewModel: AchievementViewModel,
    isVisible: MutableState<Boolean>,
    onShareBitmap: (Bitmap) -> Unit,
    onAchievementPoiClick: (PoiViewState) -> Unit
) {
    val achievement = achievementViewModel.achievement.achievement
    @Suppress("UNCHECKED_CAST")
    val points = achievementViewModel.items as List<PoiViewState>
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(achievement.name ?: "", style = MaterialTheme.typography.titleLarge)
            Text(achievement.description ?: "", style = MaterialTheme.typography.bodyMedium)
            Text("${achievement.count}", style = MaterialTheme.typography.titleMedium)
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(points) { point ->
                    Text(
                        (if (point.isUnlocked) "✓ " else "") + (point.poi.name ?: point.poi.id),
                        Modifier.fillMaxWidth().clickable { onAchievementPoiClick(point) }.padding(vertical = 8.dp)
                    )
                }
            }
            TextButton(onClick = { isVisible.value = false }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}

/** One achievement (challenge) in the travel logbook's list: its name, description and count; a tap opens it. */
@Composable
fun AchievementLargeListItem(
    achievement: tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns,
    onClick: (tips.routes.peakvisor.model.source.roomdatabase.AchievementWithCheckIns) -> Unit
) {
    Column(Modifier.fillMaxWidth().clickable { onClick(achievement) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(achievement.achievement.name ?: "", style = MaterialTheme.typography.bodyLarge)
        Text(achievement.achievement.description ?: "", style = MaterialTheme.typography.bodySmall)
        Text("${achievement.achievement.count}", style = MaterialTheme.typography.titleMedium)
    }
}
