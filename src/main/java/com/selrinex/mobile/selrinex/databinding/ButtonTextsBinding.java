/*
 * Abstract ViewDataBinding base whose constructor hands the binding component, root view and count
 * of observed local fields to the superclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextsBinding extends ViewDataBinding {

    protected ButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button button, TextView textView, TextView from) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
