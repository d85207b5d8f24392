/*
 * Text watcher that removes the error shown on its TextView as soon as the text changes.
 * Subclasses can reach textView and override the empty before and after hooks.
 */
package com.selrinex.mobile.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorClearingTextWatcher implements TextWatcher {

    protected final TextView textView;

    public ErrorClearingTextWatcher() {
        // Without a view, onTextChanged does nothing, so only the subclass hooks have an effect.
        this(null);
    }

    public ErrorClearingTextWatcher(@Nullable TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        // setError(null) runs only when an error is actually shown, not on every keystroke.
        if (textView != null && textView.getError() != null) {
            textView.setError(null);
        }
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
    }

}
