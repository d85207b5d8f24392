package com.selrinex.mobile.core.util.networking

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Network state the HTTP clients consult before a request: whether any network is up, and whether
 * it reaches the internet.
 */
class NetworkConfig(private val connectivityManager: ConnectivityManager) {

    val hasNetwork: Boolean
        get() = connectivityManager.activeNetwork != null

    val hasInternetAccess: Boolean
        get() = connectivityManager.activeNetwork
            ?.let { connectivityManager.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
