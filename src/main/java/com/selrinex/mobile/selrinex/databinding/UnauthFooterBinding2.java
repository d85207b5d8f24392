/*
 * Binding for an unauthenticated screen layout with a scroll view, content views and a footer. Its
 * single exposed field is the UnauthFooterView, named footerView.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.widget.UnauthContentView;
import com.selrinex.mobile.widget.UnauthFooterView;

public abstract class UnauthFooterBinding2 extends ViewDataBinding {
    @NonNull
    public final UnauthFooterView footerView;

    /**
     * The UnauthFooterView is the second view argument, right after a plain View.
     */
    protected UnauthFooterBinding2(Object o, View view, int i, View view2, UnauthFooterView unauthFooterView, UnauthContentView unauthContentView, ImageView imageView, UnauthContentView unauthContentView2, ScrollView scrollView, UnauthContentView unauthContentView3) {
        super(o, view, i);
        this.footerView = unauthFooterView;
    }
}
