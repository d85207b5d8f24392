/*
 * Lets the user edit the phone number for an order and submit it through EditPhoneNumberViewModel.
 * Input flows one way: the save button, the IME Done action, back and menu presses become Actions
 * sent to the view model. The view model's ViewState flows back to `renderState`, which updates
 * progress and handles a one-shot ViewEvent by hiding the keyboard and then finishing or showing
 * one of three dialogs. The order id travels as the "orderID" extra, which `createIntent` writes
 * and `submitPhoneNumber` reads.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.EditPhoneNumberViewModel
import com.selrinex.mobile.selrinex.databinding.EditPhoneNumberBinding
import com.selrinex.mobile.text.PhoneNumberFormattingTextWatcher

@StabilityInferred(parameters = 0)
class EditPhoneNumberActivity : EditPhoneNumberActivityBase() {

    private lateinit var binding: EditPhoneNumberBinding
    /**
     * Obtained through `viewModels()`, which scopes it to this activity.
     */
    private val viewModel: EditPhoneNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addPhoneTextWatcher()

        viewModel.viewState.observe(this, ::renderState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is shown again after returning from another
        // screen.
        showKeyboard()
    }

    /**
     * Back is not passed to the superclass; here the activity closes only on a Success event or
     * the error dialog's exit button.
     */
    override fun onBackPressed() {
        viewModel.handleAction(EditPhoneNumberViewModel.Action.BackRequested)
    }

    /**
     * Every menu item, not only home, is treated as a back request, and the method always reports
     * it as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        viewModel.handleAction(EditPhoneNumberViewModel.Action.BackRequested)
        return true
    }

    private fun showKeyboard() {
        // Focus must move to the field first so that the forced soft input targets it.
        binding.phoneNumberInput.requestFocus()

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Applies phone number formatting to the entered text.
     */
    private fun addPhoneTextWatcher() {
        // Adds the formatter through an empty anonymous subclass; this runs only once, from
        // `onCreate`.
        binding.phoneNumberInput.addTextChangedListener(object : PhoneNumberFormattingTextWatcher(){})
    }

    /**
     * Runs on every state emission, so the click and editor listeners are bound again (and
     * replaced) each time. The formatting watcher is added once, in onCreate.
     */
    private fun renderState(state: EditPhoneNumberViewModel.ViewState) {
        bindSubmitButton()
        bindEditorAction()

        binding.progressView.showProgress(state.isLoading)
        // The `?.run` skips the whole `when` when the content is null, so only the progress view
        // is updated on that emission.
        state.event.getContentIfNotHandled()?.run {
            when (this) {
                is EditPhoneNumberViewModel.ViewEvent.Loading -> {
                    hideKeyboard()
                    // Passes false as the second argument, unlike the `showProgress` call above.
                    setLoading(state.isLoading)
                }
                is EditPhoneNumberViewModel.ViewEvent.Success -> {
                    hideKeyboard()
                    supportFinishAfterTransition()
                }
                is EditPhoneNumberViewModel.ViewEvent.Failure -> {
                    hideKeyboard()
                    showErrorDialog(titleRes, messageRes, positiveRes, negativeRes)
                }
                is EditPhoneNumberViewModel.ViewEvent.Info -> {
                    hideKeyboard()
                    showInfoDialog(titleRes, messageRes, positiveRes)
                }
                is EditPhoneNumberViewModel.ViewEvent.Dismiss -> {
                    hideKeyboard()
                    showDismissDialog(titleRes, messageRes, positiveRes)
                }
            }
        }
    }

    private fun bindSubmitButton() {
        binding.saveButton.setOnClickListener { onSubmitClicked(it) }
    }

    /**
     * A property initialized when the activity is constructed, so it already exists when
     * `renderState` first binds the button.
     */
    private val onSubmitClicked = { _: View -> submitPhoneNumber() }

    private fun bindEditorAction() {
        binding.phoneNumberInput.setOnEditorActionListener(this::onEditorAction)
    }

    /**
     * Returns true for every action id, so all IME actions are consumed, but only IME_ACTION_DONE
     * submits.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                submitPhoneNumber()
                true
            }
            else -> true
        }
    }

    private fun submitPhoneNumber() {

        // Without the extra the submit does nothing, and no action reaches the view model.
        val orderId = intent.getStringExtra("orderID") ?: return

        // The text is sent as shown, including any characters the formatting watcher inserted.
        val phoneNumber = binding.phoneNumberInput.text.toString()
        viewModel.handleAction(EditPhoneNumberViewModel.Action.SubmitRequested(phoneNumber, orderId))
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressView.setProgressVisible(isLoading, false)
    }

    // region Dialogs
    private fun showErrorDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int
    ) = MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(positiveRes) { dialog, _ -> onErrorRetry(dialog) }
        .setNegativeButton(negativeRes) { dialog, _ -> onErrorExit(dialog) }
        .show()

    /**
     * Retry only closes the dialog and reopens the keyboard; the user must submit again.
     */
    private fun onErrorRetry(dialog: DialogInterface) {
        dialog.dismiss()
        showKeyboard()
    }

    private fun onErrorExit(dialog: DialogInterface) {
        dialog.dismiss()
        supportFinishAfterTransition()
    }

    private fun showDismissDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int
    ) = MaterialAlertDialogBuilder(this)
        .setTitle(titleRes)
        .setCancelable(false)
        .setMessage(messageRes)
        .setPositiveButton(positiveRes) { dialog, _ -> onDismissConfirmed(dialog) }
        .show()

    /**
     * Confirming calls `onBackPressed`, which sends another BackRequested to the view model rather
     * than finishing here.
     */
    private fun onDismissConfirmed(dialog: DialogInterface) {
        dialog.dismiss()
        onBackPressed()
    }

    private fun showInfoDialog(
        @StringRes titleRes: Int,
        @StringRes messageRes: Int,
        @StringRes positiveRes: Int
    ) = MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(positiveRes) { dialog, _ -> onInfoDismissed(dialog) }
        .show()

    private fun onInfoDismissed(dialog: DialogInterface) {
        dialog.dismiss()
        showKeyboard()
    }
    // endregion

    companion object {
        /**
         * Stores the id under "orderID", the key that `submitPhoneNumber` reads.
         */
        fun createIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, EditPhoneNumberActivity::class.java)
            intent.putExtra("orderID", orderId)
            return intent
        }
    }
}
