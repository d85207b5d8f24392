package com.selrinex.mobile.text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

/**
 * A TextWatcher for listeners that only care about the text after a change: the other two callbacks
 * do nothing, and subclasses override afterTextChanged.
 */
public abstract class AfterTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
    }
}
