/*
 * Renders a titled, horizontally scrolling row of achievement entries inside a full-width column.
 * The constructor holds a possibly null status list, a progress listener and an index.
 * buildContent hands all three, together with the non-null copy of the list, to the per-item
 * content builder. Fixed-width spacer items pad the row before and after the entries.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tips.routes.peakvisor.R

internal class AchievementsSection(
    private val list: List<AchievementStatus>?,
    private val progressListener: ProgressListener,
    private val index: Int
) {
    @Composable
    fun buildContent() {
        Column(
            Modifier.padding(vertical = 8.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.achievements),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            // The spacers are items of the lazy row itself, so they scroll with the entries rather
            // than staying fixed at the edges.
            LazyRow {
                // This 16dp matches the title's horizontal padding, so the first entry lines up
                // with the heading text.
                item { Spacer(Modifier.width(16.dp)) }
                // A missing list shows as an empty row
                val achievements = list ?: emptyList()
                // Items carry no content type of their own
                items(count = achievements.size, contentType = RowItemTypeSelector({ null }, achievements), itemContent = RowItemContent(achievements, progressListener, index, list))
                // At 32dp this is twice the leading gap, leaving extra room after the last entry.
                item { Spacer(Modifier.width(32.dp)) }
            }
        }
    }
}
