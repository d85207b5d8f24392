/*
 * Reports whether the active network is Wi-Fi, cellular or neither. It reads the legacy network
 * type below API 23 and transport capabilities from API 23 on.
 */
package mobile.selrinex.com.meijergo.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkConnectionHelper {
    fun getConnectionType(context: Context): NetworkType {
        // If the connectivity service is unavailable, the result is NONE instead of an exception.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return NetworkType.NONE

        val currentApiVersion = Build.VERSION.SDK_INT

        // Below API 23, activeNetwork does not exist, so only the legacy type constants are
        // compared.
        if (currentApiVersion < Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetworkInfo ?: return NetworkType.NONE
            return if (network.type == ConnectivityManager.TYPE_WIFI) {
                NetworkType.WIFI
            } else if (network.type == ConnectivityManager.TYPE_MOBILE) {
                NetworkType.CELLULAR
            } else {
                NetworkType.NONE
            }
        } else {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return NetworkType.NONE

            // Wi-Fi is tested first, so a network with both transports reports WIFI; ethernet,
            // VPN-only and other transports report NONE.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.NONE
            }
        }
    }

    enum class NetworkType {
        CELLULAR, WIFI, NONE
    }
}
