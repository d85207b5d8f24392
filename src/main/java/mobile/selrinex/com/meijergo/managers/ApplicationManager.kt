/*
 * Stores a device identifier in SharedPreferences; reading gives an empty string when none was
 * stored, and writes use apply, so they are queued asynchronously.
 */
package mobile.selrinex.com.meijergo.managers

import android.content.SharedPreferences

class ApplicationManager(private val sharedPrefs: SharedPreferences) {

    var deviceId: String
        get() = sharedPrefs.getString(DEVICE_ID, "") ?: ""
        set(value) {
            sharedPrefs.edit()
                .putString(DEVICE_ID, value)
                .apply()
        }

    companion object {
        const val APP_PREFS_NAME = "mobile.selrinex.com.meijergo.applicationPrefManager"
        private const val DEVICE_ID = "DeviceId"
    }
}
