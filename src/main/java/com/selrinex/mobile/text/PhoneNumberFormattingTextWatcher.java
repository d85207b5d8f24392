/*
 * Text watcher that rewrites the Editable as a formatted phone number after each edit and then
 * moves the cursor around separators. beforeTextChanged records whether the edit is a deletion,
 * whether a digit is involved, and the previous text. afterTextChanged uses these after replacing
 * the whole text with PhoneFormatter's output. The isFormatting flag guards against the nested
 * callbacks that this replacement fires. onTextFormatted is a hook for subclasses, called when the
 * formatted text differs from the text before the edit.
 */
package com.selrinex.mobile.text;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selrinex.mobile.utils.PhoneFormatter;

/**
 * No constructor is declared, so the no-argument parent constructor leaves textView null and the
 * inherited error clearing does nothing.
 */
public class PhoneNumberFormattingTextWatcher extends ErrorClearingTextWatcher {

    private boolean isFormatting;
    private boolean isDeleting;
    private boolean isInsertingDigit;
    private CharSequence previousText;

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        super.afterTextChanged(s);

        // s.replace below fires this watcher again; this early return keeps that nested pass from
        // formatting a second time.
        if (isFormatting) {
            return;
        }

        final CharSequence formatted = PhoneFormatter.format(s);

        isFormatting = true;
        s.replace(0, s.length(), formatted);
        final int length = formatted.length();

        int index = Selection.getSelectionStart(s);

        if (index > -1) {
            if (isDeleting) {
                // On deletion the cursor backs up over separators until it follows a digit. For
                // example, with the cursor just after "12-" it moves back to just after "2".
                while (index > 0 && PhoneNumberUtils.isNonSeparator(s.charAt(index - 1)) == false) {
                    index--;
                }

            } else {
                if (index < length) {
                    boolean isBeginningOfNumber = index > 0 && PhoneNumberUtils.isNonSeparator(s.charAt(index - 1)) == false;
                    boolean isNonSeparatorAtCursor = PhoneNumberUtils.isNonSeparator(s.charAt(index));
                    // While inserting, the cursor skips right over separators when it sits on one,
                    // follows one, or a digit was typed.
                    if (!isNonSeparatorAtCursor || isBeginningOfNumber || isInsertingDigit) {
                        while (index < length && PhoneNumberUtils.isNonSeparator(s.charAt(index)) == false) {
                            index++;
                        }

                        // step the cursor past the separator
                        if (isBeginningOfNumber || isInsertingDigit) {
                            index++;
                        }
                    }
                }
            }

            Selection.setSelection(s, index);
        }

        // previousText was captured before the edit, so subclasses hear about changes only when
        // formatting produced different text.
        if (!TextUtils.equals(previousText, formatted)) {
            onTextFormatted(s);
        }

        // The flag is cleared only at the end, so the cursor moves above cannot trigger another
        // formatting pass.
        isFormatting = false;
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);

        if (isFormatting) {
            return;
        }

        // after == 0 means characters were removed with nothing inserted. containsDigit looks at
        // count + 1 characters starting at start.
        isDeleting = after == 0;
        isInsertingDigit = PhoneFormatter.containsDigit(s, start, count + 1);
        previousText = s.toString();
    }

    public void onTextFormatted(Editable s) {
    }
}
