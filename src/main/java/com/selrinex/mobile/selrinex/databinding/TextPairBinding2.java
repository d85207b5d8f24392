/*
 * Abstract binding for a layout with two MaterialTextViews, built by a subclass through the
 * protected constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {

    protected TextPairBinding2(Object o, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(o, view, i);
    }
}
