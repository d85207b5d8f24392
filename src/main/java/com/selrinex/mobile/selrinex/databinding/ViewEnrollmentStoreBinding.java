/*
 * Binds the store-selection enrollment view. It exposes the root LinearLayout, an included
 * footer-button binding, the back button, the search field and two lists, a RecyclerView and a
 * ListView. The three-argument inflate adds the default binding component, and the four-argument
 * form inflates view_enrollment_store through ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.SelrinexEditText;
import com.selrinex.mobile.widget.SelrinexTextInputLayout;

public abstract class ViewEnrollmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * An included layout is exposed as its own binding, so its views are reached through
     * headerView and not through fields of this class.
     */
    @NonNull
    public final IncludeFooterButtonBinding headerView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final SelrinexEditText searchEditText;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final ListView listView;

    protected ViewEnrollmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootScreen, IncludeFooterButtonBinding headerView, ConstraintLayout header,
            ImageButton backButton, SelrinexEditText searchEditText,
            SelrinexTextInputLayout searchLayout, RecyclerView storeList, ListView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The rootScreen argument is stored in the field named root.
        this.root = rootScreen;
        this.headerView = headerView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.storeList = storeList;
        this.listView = listView;
    }

    @NonNull
    public static ViewEnrollmentStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the parent ViewGroup, not the root field, which holds the layout's own
        // LinearLayout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewEnrollmentStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the layout is added to the parent. The binding is returned
        // either way.
        return ViewDataBinding.<ViewEnrollmentStoreBinding>inflateInternal(inflater, R.layout.view_enrollment_store, root, attachToRoot, component);
    }
}
