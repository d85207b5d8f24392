package com.selrinex.mobile.utils

import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

object NetworkStatusHelper {
    // Chosen by the build flavor
    private val storeSsid = when ("playstore") {
        "prod", "playstore" -> "storewifi"
        "internalProd" -> "storewifi"
        else -> "Eguest-Test"
    }

    @JvmStatic
    fun isWifiConnected(connectivityManager: ConnectivityManager?): Boolean =
        connectivityManager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI

    /**
     * Returns true when the active network is not wifi, while the wifi manager reports wifi
     * as enabled and its connection has a known SSID.
     *
     * @param connectivityManager used to check the type of the active network
     */
    @JvmStatic
    fun hasWifiSsid(
        connectivityManager: ConnectivityManager?,
        wifiManager: WifiManager?
    ): Boolean {
        // Whether the default active network is a wifi connection.
        val isActiveWiFiConnection = connectivityManager
            ?.activeNetworkInfo
            ?.type == ConnectivityManager.TYPE_WIFI

        // Wifi is enabled although the active network is not wifi
        if (!isActiveWiFiConnection && wifiManager?.isWifiEnabled == true) {
            // Reached only when wifi is enabled but not the active network, which getNetworkState
            // reads as store wifi lacking internet.
            val wifiInfo: WifiInfo? = wifiManager.connectionInfo
            return when {
                // The platform reports "<unknown ssid>" when the name is not available, so that
                // counts as no SSID.
                wifiInfo?.ssid != null -> when (wifiInfo.ssid.contains("<unknown ssid>")) {
                    true -> false // Device does not actually have an SSID
                    else -> true // Known SSID
                }

                else -> false
            }
        }

        return false
    }

    fun getNetworkState(
        connectivityManager: ConnectivityManager?,
        wifiManager: WifiManager?
    ): ConnectionState {

        // The SSID is reported wrapped in quotes, which are stripped before comparing; a null SSID
        // never matches.
        val currentSsid = wifiManager
            ?.connectionInfo
            ?.ssid
            ?.replace("\"", "")

        val isStoreSsid = currentSsid.equals(storeSsid, ignoreCase = true)

        return when {
            // Mobile data is the active network
            isMobileConnected(connectivityManager) -> {
                when {
                    // Mobile is active while the device is still associated with the store
                    // network, so the store wifi is taken as having no internet.
                    hasWifiSsid(connectivityManager, wifiManager) && isStoreSsid -> {
                        ConnectionState.CONNECTED_TO_SELRINEX_WIFI_NO_INTERNET
                    }

                    else -> ConnectionState.CONNECTED_TO_MOBILE
                }
            }

            isWifiConnected(connectivityManager) -> {
                when (isStoreSsid) {
                    true -> {
                        ConnectionState.CONNECTED_TO_SELRINEX_WIFI
                    }

                    else -> {
                        // Wifi on any other network is not distinguished from having no
                        // connection.
                        ConnectionState.UNKNOWN
                    }
                }
            }

            else -> ConnectionState.UNKNOWN
        }
    }

    fun isMobileConnected(connectivityManager: ConnectivityManager?): Boolean =
        connectivityManager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE

    enum class ConnectionState {
        CONNECTED_TO_MOBILE,
        CONNECTED_TO_SELRINEX_WIFI_NO_INTERNET,
        CONNECTED_TO_SELRINEX_WIFI,
        UNKNOWN
    }
}
