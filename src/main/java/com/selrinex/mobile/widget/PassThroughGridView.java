/*
 * A grid view that never handles touches itself, so touches not taken by a child fall back to its
 * parent.
 */
package com.selrinex.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PassThroughGridView extends GridView {
    public PassThroughGridView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent ev) {
        // Returning false declines the gesture, so its later events skip this grid.
        return false;
    }
}
