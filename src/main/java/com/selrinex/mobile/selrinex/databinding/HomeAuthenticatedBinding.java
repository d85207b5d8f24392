/*
 * Abstract binding for the fragment_home_authenticated layout. It exposes the home screen's
 * recycler list, swipe-to-refresh wrapper, banner, progress view, frame container and two included
 * child bindings. Callers create it through inflate, which inflates the layout and builds the
 * concrete subclass, and then hand it a HomeAuthenticatedViewModel through setViewModel.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeAuthenticatedViewModel;
import com.selrinex.mobile.widget.HomeBannerView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class HomeAuthenticatedBinding extends ViewDataBinding {

    @NonNull
    public final CircularChipsBinding includedHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextRecyclerBinding includedSection;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final HomeBannerView banner;

    @NonNull
    public final ProgressView progressView;

    /**
     * Included layouts arrive as their own bindings, so includedHeader and includedSection give
     * access to the views inside the header and section layouts.
     */
    protected HomeAuthenticatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CircularChipsBinding includedHeader, RecyclerView recyclerView,
          SwipeRefreshLayout swipeRefresh, TextRecyclerBinding includedSection,
          FrameLayout container, HomeBannerView banner, ProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.includedSection = includedSection;
        this.container = container;
        this.banner = banner;
        this.progressView = progressView;
    }

    @NonNull
    public static HomeAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to
        // root. Root may be null, and then no layout params come from a parent.
        return ViewDataBinding.<HomeAuthenticatedBinding>inflateInternal(inflater, com.selrinex.mobile.selrinex.R.layout.fragment_home_authenticated, root, attachToRoot, component);
    }

    /**
     * A concrete subclass implements this, and null is accepted.
     */
    public abstract void setViewModel(@Nullable HomeAuthenticatedViewModel viewModel);

}
