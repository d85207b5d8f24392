/*
 * An AppCompat edit text whose constructor switches its input to plain numbers, so callers get a
 * digit keyboard without setting it in layout.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class PINEditText extends AppCompatEditText {
    public PINEditText(@NonNull final Context context, @Nullable final AttributeSet attributeSet) {
        super(context, attributeSet);
        setNumericInputType();
    }

    private void setNumericInputType() {
        // Set after the superclass constructor, this replaces any inputType read from XML
        // attributes.
        this.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
