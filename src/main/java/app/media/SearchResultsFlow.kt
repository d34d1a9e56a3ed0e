/*
 * Turns each query string from the wrapped flow into one list of items. The list comes from
 * SearchViewModel.searchLocations first and, when that is empty, from a blocking network search;
 * any Exception on the way becomes an empty list. Exactly one list is emitted downstream per
 * query, in order, because emit finishes each search before returning.
 */
package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import java.util.Locale
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.Item

internal class SearchResultsFlow(
    private val searchQuery: Flow<String>,
    private val viewModel: SearchViewModel,
    private val minElevation: Int?,
    private val maxElevation: Int?
) : Flow<List<Item?>> {

    override suspend fun collect(collector: FlowCollector<List<Item?>>) {
        val collector = SearchResultsCollector(collector, viewModel, minElevation, maxElevation)
        searchQuery.collect(collector)
    }

    private class SearchResultsCollector(
        private val downstream: FlowCollector<List<Item?>>,
        private val viewModel: SearchViewModel,
        private val minElevation: Int?,
        private val maxElevation: Int?
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            // A query that parses as coordinates is answered locally, anything else by the server
            val results: List<Item?> = try {
                val localResults: List<Item?> = viewModel.searchLocations(value)
                if (localResults.isEmpty()) {
                    // Both callers hand the position (latitude, longitude) in as minElevation and
                    // maxElevation: the endpoint takes them as the place to search around
                    val apiResponse = PeakVisorApplication.getInstance().networkService!!.search(
                        value, Locale.getDefault().language, minElevation?.toFloat(), maxElevation?.toFloat()
                    ).execute()
                    // A null body or a null networkService fails on !! and ends in the catch
                    // branch, so the caller sees an empty list.
                    apiResponse.body()!!.items

                } else {
                    localResults
                }
            } catch (e: Exception) {
                Logger.error(e)
                // An empty list is what SearchViewModel treats as nothing found; the error state
                // is not touched here.
                ArrayList<Item>()
            }
            downstream.emit(results)
        }
    }
}
