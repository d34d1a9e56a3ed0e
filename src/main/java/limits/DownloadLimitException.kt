package limits

/**
 * A download refused because a limit on the maps one may download is in force (RegionViewModel.onError shows it
 * through uiState: the question that opens the download settings); RegionDownloader's WifiOnlyException is one.
 */
open class DownloadLimitException(message: String? = null) : Exception(message)
