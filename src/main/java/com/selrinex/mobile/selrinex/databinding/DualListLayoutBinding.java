/*
 * Holds two RecyclerViews, together with title, subtitle, empty-state and footer texts, inside a
 * ConstraintLayout. It declares no bind or inflate helper, so a subclass supplies the views and
 * the fields are assigned from constructor arguments by position.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The eleven view arguments fill seven fields by position. titleText gets emptyText, emptyText
     * gets emptyListTextView, and contentLayout gets spinContainer, so a parameter's name does not
     * tell you which field it fills.
     */
    protected DualListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyText, View align, TextView quantityButton, TextView titleText, RecyclerView itemsContainer, TextView emptyListTextView, TextView secondaryText, TextView loadingText, RecyclerView contentRecyclerView, View spin, ConstraintLayout spinContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = emptyText;
        this.subtitle = quantityButton;
        this.list = itemsContainer;
        this.emptyText = emptyListTextView;
        this.footerText = secondaryText;
        this.secondList = contentRecyclerView;
        this.contentLayout = spinContainer;
    }
}
