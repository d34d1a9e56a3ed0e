/*
 * Wraps a string flow so that each collector receives only the values that pass QueryLengthFilter;
 * nothing is filtered until the wrapped flow is collected.
 */
package app.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryFlow(private val query: Flow<String>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        val lengthFilter = QueryLengthFilter(collector)
        query.collect(lengthFilter)
    }

    // Passes on only queries longer than one character
    private class QueryLengthFilter(private val collector: FlowCollector<String>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // A one-character or empty query such as "K" is dropped silently, with no emission
            // downstream.
            if (value.length > 1) {
                collector.emit(value)
            }
        }
    }
}
