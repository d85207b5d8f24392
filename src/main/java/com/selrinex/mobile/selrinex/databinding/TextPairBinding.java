/*
 * Declares an abstract binding for a pair of MaterialTextViews whose constructor forwards the
 * three base arguments to ViewDataBinding and keeps no view fields.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding extends ViewDataBinding {
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleTextView, MaterialTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
