/*
 * Gives an order substitutions screen typed access to its toolbar, title, content area, submit
 * button and empty-state text. It also holds four nested bindings, for the header, summary, item
 * list and footer sections. Callers create it through inflate, which inflates
 * activity_order_substitutions with no parent and returns this binding with all fields already set
 * by the constructor. Views inside those sections are reached through the nested bindings, for
 * example includedItems for the item list, not from this class.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class OrderSubstitutionsBinding extends ViewDataBinding {
  @NonNull
  public final PageHeaderBinding includedHeader;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SummaryBinding includedSummary;

  @NonNull
  public final ItemsListBinding includedItems;

  @NonNull
  public final FooterBinding includedFooter;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Thirteen views and bindings are bound by position. Reordering this parameter list means
   * changing every constructing call with it, or fields such as rootLayout and submitButton
   * receive the wrong view.
   */
  protected OrderSubstitutionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ScrollView scrollView, PageHeaderBinding includedHeader,
      LinearLayout contentLayout, SummaryBinding includedSummary, ProgressView progressView,
      ItemsListBinding includedItems, FooterBinding includedFooter, ConstraintLayout rootLayout,
      MaterialButton submitButton, TextView emptyText, MaterialTextView titleText,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.contentLayout = contentLayout;
    this.includedSummary = includedSummary;
    this.includedItems = includedItems;
    this.includedFooter = includedFooter;
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @return a new instance of the generated binding class.
   */
  @NonNull
  public static OrderSubstitutionsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default binding component, which is null unless one has been set through
    // DataBindingUtil. The two-argument overload is deprecated, so this is the form to call.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate a new binding class for the layout.
   *
   * @param layoutInflater to inflate the layout.
   * @param bindingComponent used by the DataBindingComponent.
   * @return a new instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static OrderSubstitutionsBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params. The caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_order_substitutions, null, false, bindingComponent);
  }
}
