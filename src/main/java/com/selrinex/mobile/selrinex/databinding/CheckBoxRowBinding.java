/*
 * Exposes the MaterialCheckBox of a checkbox row under the field earlyDeliverySwitch. No inflate
 * or bind helper is declared here, so instances have to come from a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox earlyDeliverySwitch;

    protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View progressIndicator, MaterialCheckBox earlyDeliverySwitch, TextView label, TextView valueTextView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.earlyDeliverySwitch = earlyDeliverySwitch;
    }
}
