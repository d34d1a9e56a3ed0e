package tips.routes.peakvisor.view

import http.NetworkResponse
import labels.LabelData
import tips.routes.peakvisor.PeakVisorApplication
import tips.routes.peakvisor.model.source.network.pojo.PoiDataResponse
import tips.routes.peakvisor.model.source.network.pojo.PoiResponse
import utils.Logger
import app.media.TextUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * Requests info for a POI or peak and passes it to the shared view model.
 * [peak] selects a peak or a POI, [id] is a numeric id or a name.
 */
suspend fun MainActivity.loadPoiData(
    peak: Boolean,
    id: String
) {
    val tag = this.tag
    try {
        val service = PeakVisorApplication.getInstance().networkService
        var response: NetworkResponse<PoiDataResponse?>? = null
        // Numeric ids use the by-id endpoints; anything else is sent as a name, e.g. "123" goes by
        // id, "Mont Blanc" by name.
        val isNumber = TextUtils.isNumber(id)
        if (peak) {
            response = if (isNumber) {
                service.getPeakById(id)
            } else {
                service.getPeakByName(id)
            }
        } else {
            response = if (isNumber) {
                service.getPoiById(id)
            } else {
                service.getPoiByName(id)
            }
        }
        if (response.isSuccessful) {
            val data: PoiResponse? = response.body()?.data
            // A missing body or data is ignored; the label shows only when data is present.
            data?.let { sharedViewModel.updateLabelAndShow(LabelData(it), false, false, true, false) }
        } else {
            val error = response.errorMessage()
            Logger.info(tag, "Can't request poi/peak info $error")
        }
    } catch (exc: CancellationException) {
        throw exc
    } catch (exc: Exception) {
        // Failures other than cancellation are logged, not rethrown.
        Logger.infoWithThrowable(tag, exc, "Can't request poi/peak info")
    }
}
