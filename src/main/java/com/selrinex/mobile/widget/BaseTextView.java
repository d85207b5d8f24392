package com.selrinex.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's base text view; text views of the widget package (such as {@link CallLink}) extend it.
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
