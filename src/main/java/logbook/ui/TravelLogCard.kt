/*
 * Compose screens and rows for the travel logbook. travelLogCard draws one counter's card from the
 * view model: selectedCard and results are collected as state, while selectedCounter and children
 * are read directly. Taps on a sub-counter go to viewModel.toggleCounter, and taps on sub-regions
 * and points go to the caller's callbacks. addCounterGroups adds rows into a LazyListScope the
 * caller owns, with a show-more toggle kept in a MutableState the caller also owns. poiListItem
 * draws one checked-in point, with its elevation in metres or feet as the repository's unit
 * setting says.
 */
package logbook.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.vicinity.GeoResourcesRepository
import tips.routes.peakvisor.model.source.roomdatabase.CounterItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.peaks.PeakMarker
import tips.routes.peakvisor.logbook.CounterR

/**
 * The travel-log card of one counter (TravelLogCard.kt): its name and count, its sub-counters, which
 * filter the card's points (a second tap on the same one clears the filter), the sub-regions' counters,
 * which open their own card, and the points checked in (with their date) or still to reach.
 */
@Composable
fun travelLogCard(
    viewModel: LogbookViewModel,
    onItemClick: (CounterR) -> Any?,
    onPeakClick: (PeakMarker) -> Any?,
    onBack: () -> Any?
) {
    // remember keeps one Flow across recompositions, so collectAsState does not subscribe again
    // each time. The initial value is the LiveData's current value, so the first frame already
    // shows the card.
    val card by remember { viewModel.selectedCard.asFlow() }.collectAsState(viewModel.selectedCard.value)
    val results by remember { viewModel.results.asFlow() }.collectAsState(viewModel.results.value)
    val selected = viewModel.selectedCounter.value
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }) { Text("<") }
            Text(card?.name ?: "", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // Without a card the header reads "0/0".
            Text("${card?.value ?: 0}/${card?.total ?: 0}", style = MaterialTheme.typography.titleMedium)
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            // The card's own counter is dropped from its list by equality, so only its
            // sub-counters become filter rows.
            items(card?.counters.orEmpty().filter { it != card }) { counter ->
                val value = counter.value ?: 0
                val total = counter.total ?: 0
                // The progress is value over total, so 3 of 12 gives 0.25. A zero total gives 0f,
                // because float division would give NaN there. The check mark shows only on the
                // counter equal to the selected one.
                filterItem(
                    counter.name ?: "", value, total, if (counter == selected) "✓" else "",
                    if (total > 0) value.toFloat() / total else 0f
                ) { viewModel.toggleCounter(counter) }
            }
            items(viewModel.children.toList()) { child ->
                subCounterItem(child.name ?: "", child.value ?: 0) { onItemClick(child) }
            }
            items(results.orEmpty()) { item ->
                val peak = item.getGeometry() ?: return@items
                Row(
                    Modifier.fillMaxWidth().clickable { onPeakClick(peak) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(peak.name ?: "", Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    Text(item.getLabel(), style = MaterialTheme.typography.bodySmall)
                }
                // Every point row gets a divider under it, including the last one.
                thinDividerWithStartSpace()
            }
        }
    }
}

/** A thin divider indented at the start, between list rows. */
@Composable
fun thinDividerWithStartSpace() {
    // The 16 dp start inset lines the divider up with the rows' 16 dp text padding.
    HorizontalDivider(Modifier.padding(start = 16.dp), thickness = 0.5.dp)
}

/** A sub-region's counter: its name and count; a tap opens it. */
@Composable
fun subCounterItem(name: String, value: Int, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text("$value", style = MaterialTheme.typography.titleMedium)
    }
}

/** A sub-counter that filters the card's points: name, value of total, its progress and a mark. */
@Composable
fun filterItem(name: String, value: Int, total: Int, mark: String, progress: Float = 0f, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(mark)
            Text("$value/$total", Modifier.padding(start = 8.dp), style = MaterialTheme.typography.titleMedium)
        }
        // The progress goes in as a lambda, the form of LinearProgressIndicator that takes a
        // function.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
    }
}

/** How many of the logbook's counters show before it is expanded. */
private const val COLLAPSED_COUNTERS = 3

/**
 * The travel logbook's counters (the saved counter trees' roots): each opens its travel-log card;
 * beyond the first few they show once expanded.
 */
fun addCounterGroups(scope: LazyListScope, counters: List<CounterR>, onClick: (CounterR) -> Any?, expanded: MutableState<Boolean>) {
    // When collapsed, at most the first COLLAPSED_COUNTERS show, and take returns the whole list
    // when it is shorter. toList copies the list when expanded.
    val shown = if (expanded.value) counters.toList() else counters.take(COLLAPSED_COUNTERS)
    scope.items(shown) { counter ->
        subCounterItem(counter.name ?: "", counter.value ?: 0) { onClick(counter) }
        thinDividerWithStartSpace()
    }
    // The toggle shows only when some counters are hidden. With 5 counters it reads "+ 2" while
    // collapsed and "-" while expanded. Flipping expanded changes what the next call to this
    // function shows.
    if (counters.size > COLLAPSED_COUNTERS) {
        scope.item {
            TextButton(onClick = { expanded.value = !expanded.value }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(if (expanded.value) "-" else "+ ${counters.size - COLLAPSED_COUNTERS}")
            }
        }
    }
}

/** One checked-in point of the logbook: its name, elevation and counter types, and the check-in's date. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun poiListItem(
    marker: PeakMarker,
    repository: GeoResourcesRepository?,
    counters: List<CounterItem>,
    date: String?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // combinedClickable needs the ExperimentalFoundationApi opt-in above; it keeps the long press
    // separate from the tap.
    Row(
        modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(marker.name ?: "", style = MaterialTheme.typography.bodyLarge)
            // The counter subtypes are joined with commas; with no counters the line is empty.
            Text(counters.joinToString(", ") { it.subtype }, style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            // A null repository counts as metric.
            val imperial = repository?.isImperial == true
            // Feet are the metres times 3.28084, truncated, so 1000 m shows as 3280 ft. Metres are
            // truncated too.
            Text(if (imperial) "${(marker.altitude * 3.28084).toInt()} ft" else "${marker.altitude.toInt()} m", style = MaterialTheme.typography.bodyMedium)
            Text(date ?: "", style = MaterialTheme.typography.bodySmall)
        }
    }
}
