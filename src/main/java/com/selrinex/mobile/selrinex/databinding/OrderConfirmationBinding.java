/*
 * Abstract binding base for activity_order_confirmation that holds four child bindings for
 * included layouts inside a NestedScrollView, together with a progress view and a toolbar. Because
 * the child bindings are fields, callers reach the included views and their variables through this
 * one object. The static inflate methods create it with no parent and no attachment.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class OrderConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView orderConfirmationContent;
    /**
     * Each of these four fields is a separate ViewDataBinding whose views sit inside this
     * binding's root. It is set once here and is never null under the annotation's contract.
     */
    @NonNull
    public final ExpandableCardBinding orderHeader;
    @NonNull
    public final OrderConfirmationFulfillmentSectionBinding orderItems;
    @NonNull
    public final LinearContainerBinding orderConfirmationNextSection;
    @NonNull
    public final CalloutCardBinding3 orderFooter;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * orderFooterSupport1 and orderFooterSupport2 are accepted but not stored, so they are
     * reachable only through the view tree.
     */
    protected OrderConfirmationBinding(Object component, View root, int localFieldCount,
                                       NestedScrollView orderConfirmationContent, ExpandableCardBinding orderHeader,
                                       OrderConfirmationFulfillmentSectionBinding orderItems, LinearContainerBinding orderConfirmationNextSection,
                                       CalloutCardBinding3 orderFooter, View orderFooterSupport1,
                                       View orderFooterSupport2, ProgressView progressView, MaterialToolbar toolbar) {
        super(component, root, localFieldCount);
        this.orderConfirmationContent = orderConfirmationContent;
        this.orderHeader = orderHeader;
        this.orderItems = orderItems;
        this.orderConfirmationNextSection = orderConfirmationNextSection;
        this.orderFooter = orderFooter;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the root stays detached until the caller adds
        // it, for example as an activity's content view.
        return ViewDataBinding.<OrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
    }
}
