/*
 * Turns the receiving Intent into one that opens the system app-details settings screen for the
 * activity's package, and returns that same Intent.
 */
package mobile.selrinex.com.mfuel.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun Intent.createSystemSettings(activity: Activity): Intent = apply {
    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    data = Uri.fromParts("package", activity.packageName, null)
}
