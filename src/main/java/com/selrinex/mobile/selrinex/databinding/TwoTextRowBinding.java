/*
 * Exposes a row made of a LinearLayout holding two TextViews, available as label and value. label
 * receives the view passed as publicationLastModifiedDate and value the one passed as
 * publicationTitle, so swapping those two arguments swaps the texts.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    protected TwoTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, TextView publicationLastModifiedDate, TextView publicationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = root;
        this.label = publicationLastModifiedDate;
        this.value = publicationTitle;
    }
}
