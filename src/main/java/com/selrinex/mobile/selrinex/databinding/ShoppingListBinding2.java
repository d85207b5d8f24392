/*
 * Abstract binding for a form-style screen with a toolbar, title, subtitle and footer text,
 * primary and secondary buttons, a progress view and three nested bindings for included sections.
 * It declares no variables and no inflate method, so instances come only from a subclass that maps
 * the views and calls the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.core.design.widget.calloutview.CalloutView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ShoppingListBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * contentBinding, toolbarBinding and buttonBarBinding are bindings of included layouts, and
     * their views are reached through them.
     */
    @NonNull
    public final ProgressIndicatorBinding contentBinding;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final ProgressView progressView;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final EnrollmentFormBinding2 toolbarBinding;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final PreferencesFormBinding buttonBarBinding;

    /**
     * Each argument is assigned to the field of the same name, so a subclass must pass views in
     * exactly this order. Swapping two views of the same type, such as the two MaterialButtons or
     * the TextViews, would still compile.
     */
    protected ShoppingListBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, EnrollmentFormBinding2 toolbarBinding, TextView titleView, ConstraintLayout contentLayout, PreferencesFormBinding buttonBarBinding, ScrollView scrollView, LinearLayout footerLayout, TextView subtitleView, MaterialButton secondaryButton, View buttonBar, CalloutView callout, TextView footerView, ProgressIndicatorBinding contentBinding, ProgressView progressView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.buttonBarBinding = buttonBarBinding;
        this.subtitleView = subtitleView;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
        this.contentBinding = contentBinding;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }
}
