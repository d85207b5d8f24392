/*
 * Binds the unauthenticated home fragment's layout. It exposes the ProgressView and RecyclerView
 * and takes a HomeUnauthenticatedViewModel through the abstract setViewModel. The three-argument
 * inflate passes the default binding component to the four-argument form, which inflates
 * fragment_home_unauthenticated through ViewDataBinding.inflateInternal.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeUnauthenticatedViewModel;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FragmentHomeUnauthenticatedBinding extends ViewDataBinding {
    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentHomeUnauthenticatedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressView progressView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so how the model is stored and when its values reach the views depends on the
     * concrete subclass. Null is accepted.
     */
    public abstract void setViewModel(@Nullable HomeUnauthenticatedViewModel viewModel);

    @NonNull
    public static FragmentHomeUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged. In a fragment's onCreateView the
        // container is passed with attachToRoot false, because the fragment manager attaches the
        // view itself.
        return ViewDataBinding.<FragmentHomeUnauthenticatedBinding>inflateInternal(inflater, R.layout.fragment_home_unauthenticated, root, attachToRoot, component);
    }
}
