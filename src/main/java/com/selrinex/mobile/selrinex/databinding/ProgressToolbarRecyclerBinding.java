/*
 * Holds a progress bar, a toolbar, a recycler view and an included ButtonMessageCardBinding. With
 * no inflate helpers, instances come only from a concrete subclass.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProgressToolbarRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userHasAddresses;
    @NonNull
    public final com.selrinex.mobile.selrinex.databinding.ButtonMessageCardBinding userHasNoAddresses;

    /**
     * Field names differ from the parameters: recyclerView goes to userHasAddresses, includCard to
     * userHasNoAddresses and progressBar to progressView. container gets no field.
     */
    protected ProgressToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
 , androidx.constraintlayout.widget.ConstraintLayout container
 , android.widget.ProgressBar progressBar
 , com.google.android.material.appbar.MaterialToolbar toolbar
 , androidx.recyclerview.widget.RecyclerView recyclerView
 , com.selrinex.mobile.selrinex.databinding.ButtonMessageCardBinding includCard
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressBar;
        this.toolbar = toolbar;
        this.userHasAddresses = recyclerView;
        this.userHasNoAddresses = includCard;
    }

}
