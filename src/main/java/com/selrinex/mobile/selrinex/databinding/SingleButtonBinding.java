/*
 * Wraps a layout whose one exposed view is a MaterialButton named actionBtn, which a subclass
 * passes in through the protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionBtn;

    protected SingleButtonBinding(Object o, View view, int i, MaterialButton materialButton) {
        super(o, view, i);
        this.actionBtn = materialButton;
    }
}
