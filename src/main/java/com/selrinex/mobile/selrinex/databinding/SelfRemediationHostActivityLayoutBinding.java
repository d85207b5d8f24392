/*
 * Inflates the self-remediation host activity layout and exposes a CircleProgressIndicator, a
 * ProgressView and a SwipeViewPager. inflateView takes only an inflater, so
 * self_remediation_host_activity_layout is inflated without a parent and the caller must place the
 * returned root itself. The one-argument overload forwards with the default component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.CircleProgressIndicator;
import com.selrinex.mobile.widget.ProgressView;
import com.selrinex.mobile.widget.SwipeViewPager;

public abstract class SelfRemediationHostActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressIndicator spinner;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final SwipeViewPager pager;

    /**
     * spinner receives the argument named root, and progressView receives the one named
     * scanArrangementBarcodeAnimation. pager keeps its own name.
     */
    protected SelfRemediationHostActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View scanArrangementBarcode, RelativeLayout spinnerRoot, CircleProgressIndicator root, ProgressView scanArrangementBarcodeAnimation, SwipeViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = root;
        this.progressView = scanArrangementBarcodeAnimation;
        this.pager = pager;
    }

    @NonNull
    public static SelfRemediationHostActivityLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelfRemediationHostActivityLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Because the parent is null and attachToRoot is false, the root element's own width and
        // height attributes are not resolved against any parent at this point.
        return (SelfRemediationHostActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.self_remediation_host_activity_layout, null, false, _bindingComponent);
    }
}
