package app.core

import limits.DownloadLimitException

/**
 * A region download stopped because the device is on mobile data while downloads are set to Wi-Fi
 * only.
 */
class WifiOnlyException : DownloadLimitException("Downloads are limited to Wi-Fi")
