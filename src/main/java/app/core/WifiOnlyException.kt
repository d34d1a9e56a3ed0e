package app.core

/**
 * A region download stopped because the device is on mobile data while downloads are set to Wi-Fi
 * only.
 */
class WifiOnlyException : Exception("Downloads are limited to Wi-Fi")
