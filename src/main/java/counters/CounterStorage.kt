package counters

import app.counters.CounterTree
import com.google.gson.Gson
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.logbook.CounterR
import tips.routes.peakvisor.model.source.network.pojo.CountersResponse
import java.io.File

/**
 * The user's counters as the logbook sync last read them from the server (its counters response,
 * kept in a file): the travel logbook shows them as counter trees (CounterTree's roots).
 */
object CounterStorage {
    private val file: File get() = File(PeakVisorApplication.instance.filesDir, "counters.json")

    fun saveCounters(json: String) = file.writeText(json)

    /** The saved counters' roots; none before the first sync or after sign-out. */
    fun loadSavedCounters(): List<CounterR> {
        if (!file.exists()) return emptyList()
        @Suppress("UNCHECKED_CAST")
        return CounterTree(Gson().fromJson(file.readText(), CountersResponse::class.java)).roots as List<CounterR>
    }

}
