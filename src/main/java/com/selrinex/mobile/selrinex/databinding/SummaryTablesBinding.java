package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the summary tables layout. It has no variables or inflate helpers, so a
 * concrete subclass creates it. greenLineView and totalLayout are passed but not stored.
 */
public abstract class SummaryTablesBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TableLayout firstTable;
    @NonNull
    public final android.widget.TableLayout secondTable;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView firstLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView secondLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    @NonNull
    public final com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView amountLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalText;

    protected SummaryTablesBinding(Object _bindingComponent, View _root, int _localFieldCount
 , android.view.View greenLineView
 , android.widget.TableLayout firstTable
 , android.widget.TableLayout secondTable
 , com.google.android.material.textview.MaterialTextView firstLabel
 , com.google.android.material.textview.MaterialTextView secondLabel
 , com.google.android.material.textfield.TextInputEditText amountInput
 , com.selrinex.mobile.core.design.widget.enhancedtextinputlayoutview.EnhancedTextInputLayoutView amountLayout
 , android.view.View totalLayout
 , com.google.android.material.textview.MaterialTextView totalText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTable = firstTable;
        this.secondTable = secondTable;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.totalText = totalText;
    }
}
