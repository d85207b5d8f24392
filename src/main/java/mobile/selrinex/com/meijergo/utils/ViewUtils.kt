package mobile.selrinex.com.meijergo.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(context: Context?, view: View?) {
  (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
    // A null view gives a null token, and then nothing is hidden.
    hideSoftInputFromWindow(view?.windowToken, 0)
  }
}

fun toggleKeyboard(context: Context?) {
  (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.apply {
    // Hides the keyboard if shown, otherwise forces it open.
    toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
  }
}

fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE
