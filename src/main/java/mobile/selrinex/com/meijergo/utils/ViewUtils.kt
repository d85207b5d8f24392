/*
 * View and context helpers: hiding or toggling the soft keyboard, mapping a flag to visibility,
 * and building an intent for the app's system settings page.
 */
package mobile.selrinex.com.meijergo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(context: Context?, view: View?) {
  (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
    // A null view gives a null window token; a null context or missing service skips the call
    // entirely.
    hideSoftInputFromWindow(view?.windowToken, 0)
  }
}

fun toggleKeyboard(context: Context?) {
  (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
    // Shows the keyboard if it is hidden and hides it if it is showing.
    toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
  }
}

/**
 * A false value gives GONE, which removes the view from layout instead of leaving blank space.
 */
fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

/** The system's settings page of this app, where a permission refused for good is turned on. */
fun Context.getAppSettingsIntent(): Intent =
  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
