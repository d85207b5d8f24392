package com.selrinex.mobile.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The forms' text field: tells its form when its text changes (a password field as a password
 * change).
 */
public class SelrinexEditText extends TextInputEditText {

    /** The form the field belongs to. */
    public interface Listener {
        void onFormChanged();

        void onPasswordChanged();
    }

    /** What the newer forms implement for their fields. */
    public interface Callback {
        void onTextChanged();

        void onEditingFinished();
    }

    @Nullable
    private Listener listener;

    public SelrinexEditText(Context context) {
        this(context, null);
    }

    public SelrinexEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.editTextStyle);
    }

    public SelrinexEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    if (isPassword()) {
                        listener.onPasswordChanged();
                    } else {
                        listener.onFormChanged();
                    }
                }
            }
        });
    }

    private boolean isPassword() {
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }
}
