package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationCallbacks
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2
import com.selrinex.mobile.text.ErrorClearingTextWatcher
import com.selrinex.mobile.widget.ForcedKeyboardEditText

/**
 * Base for the transaction-number entry screens: the host activity must implement
 * SelfRemediationCallbacks, and subclasses supply validation, submission and the error display.
 */
abstract class ReceiptBaseFragment : BaseFragment2(), TextView.OnEditorActionListener,
    ForcedKeyboardEditText.BackListener {
    private var selfRemediationListener: SelfRemediationCallbacks? = null
    private var cursorPosition = -1

    private fun showKeyboard(text: ForcedKeyboardEditText) {
        if (!isAdded) return
        text.requestFocus()
        ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
            ?.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
    }

    protected fun getSelfRemediationListener(): SelfRemediationCallbacks? {
        return selfRemediationListener
    }

    protected fun focusEditText(text: ForcedKeyboardEditText?) {
        if (text != null) {
            // Ensure UI is ready, and then show keyboard
            text.postDelayed({ showKeyboard(text) }, 100L)
        }
    }

    /**
     * Return true if user entry is valid.
     */
    abstract fun isTxNumberValid(): Boolean

    /**
     * Returns whether the entry was valid, so the editor-action handler can decide whether to
     * advance or keep the keyboard action.
     */
    protected fun validateAndSubmit(): Boolean {
        val valid = isTxNumberValid()
        if (valid) {
            submitTxNumber()
        } else {
            showInvalidTxNumberError()
        }
        return valid
    }

    abstract fun submitTxNumber()

    abstract fun showInvalidTxNumberError()

    /**
     * Back from the keyboard still submits the current entry before going to the previous step; no
     * validation runs, so an invalid entry is not submitted but causes no error.
     */
    override fun onBackPressed(ctrl: ForcedKeyboardEditText) {
        submitTxNumber()
        selfRemediationListener?.previousStep()
    }

    /**
     * Sets the last known cursor position while entering the transaction number
     */
    protected fun setCursorPosition(cursorPosition: Int) {
        this.cursorPosition = cursorPosition
    }

    /**
     * Sets the given input text to the view and moves the cursor to the last known position. If no cursor position
     * is known yet, it's placed at the end of the input text.
     *
     * @param editText the view to handle the input
     * @param value the text to set
     */
    protected fun setTextAndCursor(editText: EditText, value: String) {
        // An empty value clears the field and puts the cursor at 0, ignoring any saved position.
        if (value.isEmpty()) {
            editText.setText(null)
            editText.setSelection(0)
        } else {
            // Update text, and restore the cursor
            val newCursor = if (cursorPosition > -1) cursorPosition else value.length
            editText.setText(value)
            // The saved cursor may come from longer text, so it is clamped to the new length; e.g.
            // saved 7 with "12" set gives cursor 2.
            editText.setSelection(newCursor.coerceAtMost(editText.length()))
        }
    }

    protected fun configureEditText(editText: ForcedKeyboardEditText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        editText.setOnEditorActionListener(this)
        editText.setOnEditTextImeBackListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means selfRemediationListener is never null between attach and detach.
        val listener = if (context is SelfRemediationCallbacks) context else null
        if (listener == null) {
            throw ClassCastException(context.toString() + " must implement SelfRemediationInfoActionListener")
        }
        selfRemediationListener = listener
    }

    override fun onDetach() {
        selfRemediationListener = null
        super.onDetach()
    }

    /**
     * Returning true keeps the action on this screen after an invalid entry; returning false after
     * a valid one lets the default handling run once nextStep() was called.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Validate input
        // If enter IME action or enter key pressed (hard keyboard), we're done with this screen
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && (event.action == KeyEvent.ACTION_DOWN) && (event.keyCode == KeyEvent.KEYCODE_ENTER))
        ) {
            if (validateAndSubmit()) {
                selfRemediationListener?.nextStep()
            } else {
                consumed = true
            }
        }
        return consumed
    }

    /**
     * Text watcher for processing the transaction number. The digits are shown in three pairs divided by
     * the separator, e.g. 07-03-43. Missing digits are filled in from the desired format.
     *
     * If a separator is deleted, the digit preceding it is removed as well.
     */
    inner class TxNumberFormatWatcher(text: EditText?,
                                      private val formatDesired: String,
                                      private val separator: Char
    ) : ErrorClearingTextWatcher(text) {

        /**
         * beforeTextChanged records what kind of edit is happening so afterTextChanged can
         * reformat and place the cursor.
         */
        private var deleting = false
        private var deletingSeparator = false
        private var addedSeparator = false
        private var deleteCount = 0
        private var formatting = false
        private var selfChange = false

        init {
            require(formatDesired.length == 6) { "Desired format must be 6 characters." }
        }

        override fun beforeTextChanged(
            s: CharSequence, start: Int, deletedCount: Int,
            addedCount: Int
        ) {
            // A change that deletes and adds nothing is treated as self-triggered and skipped
            // through to afterTextChanged.
            if (deletedCount == 0 && addedCount == 0) {
                selfChange = true
                return
            } else {
                selfChange = false
            }
            // The formatting flag stops recursion while afterTextChanged rewrites the text.
            if (formatting || selfChange) {
                return
            }
            super.beforeTextChanged(s, start, deletedCount, addedCount)
            deleting = addedCount == 0
            deleteCount = if (deleting) {
                deletedCount
            } else {
                0
            }
            // Checks whether the character at the edit start is a separator; on a delete that is
            // the removed character.
            val hasSeparator = s.isNotEmpty() && start < s.length && s[start] == separator
            deletingSeparator = deletedCount == 1 && deleting && hasSeparator
            addedSeparator = deletedCount == 0 && addedCount > 0 && hasSeparator
        }

        override fun afterTextChanged(s: Editable) {
            if (formatting || selfChange) {
                return
            }
            // A delete that leaves the field empty is not reformatted unless exactly one character
            // was removed.
            if (s.isEmpty() && deleting && deleteCount != 1) {
                // Ignore delete being performed on an already empty field
                return
            }
            formatting = true
            super.afterTextChanged(s)

            // If deleting a separator, remove the character preceding it
            var cursor = Selection.getSelectionStart(s)
            // The selection is already past the removed separator, so the digit before it is
            // deleted as well; e.g. "07-|03-43" after backspace becomes "0|03-43" before
            // reformatting.
            if (deletingSeparator && cursor > 0) {
                s.delete(cursor - 1, cursor)
            }

            // Keep only the digits
            val length = s.length
            val result = SpannableStringBuilder()
            if (length > 0) {
                var i = 0
                do {
                    val ch = s[i]
                    if (Character.isDigit(ch)) {
                        result.append(ch)
                    }
                    // Loop runs over every character once; non-digits, including old separators,
                    // are dropped.
                    if (++i >= length) break
                } while (true)
            }

            // Pad the result with the remaining characters of the desired format
            if (result.length < 6) {
                val numZeroes = formatDesired.substring(result.length)
                result.append(numZeroes)
            }

            // Insert the necessary separators
            val formattedText = SpannableStringBuilder()
                .append(result.subSequence(0, 2))
                .append(separator)
                .append(result.subSequence(2, 4))
                .append(separator)
                .append(result.subSequence(4, 6))

            // Remove the filters temporarily so that the text can be programmatically updated
            val previousFilters = s.filters
            // Filters are cleared so the length or value filters on the field cannot reject the
            // formatted text.
            s.filters = emptyFilters
            // The cursor moves back over a separator on delete and forward past one on insert, so
            // it lands next to a digit.
            if (deleting &&
                (deletingSeparator || cursor > 0 && formattedText[cursor - 1] == separator)) {
                --cursor
            } else if (!deleting && cursor < formattedText.length &&
                (formattedText[cursor] == separator || addedSeparator)) {
                ++cursor
            }
            // 8 is the length of the formatted text: six digits and two separators.
            if (cursor > 8) {
                cursor = 8
            }
            // Update the text, format the value, and set the cursor
            s.replace(0, s.length, formattedText, 0, 8)
            Selection.setSelection(s, cursor)
            s.filters = previousFilters
            formatting = false
            // The cursor is saved so setTextAndCursor can restore it when the text is set again.
            setCursorPosition(cursor)
        }
    }

    companion object Factory {
        private val emptyFilters = emptyArray<InputFilter>()
    }
}
