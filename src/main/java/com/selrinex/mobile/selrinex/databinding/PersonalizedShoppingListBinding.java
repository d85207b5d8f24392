/*
 * Exposes the personalized shopping list screen: a header card, a progress view, the list's
 * recycler view and the toolbar, inflated from activity_personalized_shopping_list. The inflate
 * methods create a detached root through inflateInternal, and the generated subclass supplies the
 * views to the constructor. No variables are bound, so the screen drives each view itself.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PersonalizedShoppingListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding for an included layout; reach its views through its own fields and
     * getRoot().
     */
    @NonNull
    public final com.selrinex.mobile.selrinex.databinding.CardRowBinding headerCard;
    @NonNull
    public final com.selrinex.mobile.widget.ProgressView progressView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected PersonalizedShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount
 , com.selrinex.mobile.selrinex.databinding.CardRowBinding headerCard
 , com.selrinex.mobile.widget.ProgressView progressView
 , androidx.recyclerview.widget.RecyclerView recyclerView
 , com.google.android.material.appbar.MaterialToolbar toolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCard = headerCard;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static PersonalizedShoppingListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalizedShoppingListBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object dataBindingComponent) {
        // A null parent with attachToRoot false means the root comes back unattached and without
        // parent layout params.
        return (PersonalizedShoppingListBinding)androidx.databinding.ViewDataBinding.<PersonalizedShoppingListBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.activity_personalized_shopping_list, null, false, dataBindingComponent);
    }
}
