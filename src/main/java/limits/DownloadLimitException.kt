package limits

/** A download refused because a limit on the maps one may download is reached (RegionViewModel.onError shows it through uiState). */
class DownloadLimitException(message: String? = null) : Exception(message)
