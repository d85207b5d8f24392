/*
 * Data-binding adapters that let layouts attach an enter-key handler to an EditText and enable or
 * disable callbacks to a Switch.
 */
package mobile.selrinex.com.meijergo.utils

import android.view.KeyEvent
import android.widget.EditText
import android.widget.Switch
import androidx.databinding.BindingAdapter
import mobile.selrinex.com.meijergo.views.ToggleEventListener

@BindingAdapter("onSoftKeyboardEnterPressed")
fun EditText.onKeyboardEnterPressed(listener: () -> Boolean) {
  // The listener's return value tells the editor whether the action was consumed.
  this.setOnEditorActionListener { _, _, event ->
    // If the event is a key-down event on the "enter" button
    if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
      // Perform action on key press
      listener()
    } else {
      // A null event (an IME action with no key event), a key-up or any other key goes unhandled.
      false
    }
  }
}

@BindingAdapter("onToggleSwitch")
fun onToggleSwitch(view: Switch, listener: ToggleEventListener) {
  view.setOnCheckedChangeListener { _, isChecked ->
    when (isChecked) {
      true -> listener.onToggleEnable()
      false -> listener.onToggleDisable()
    }
  }
}
