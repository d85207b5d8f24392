/*
 * Holds references to part of the views in R.layout.activity_high_value_promo_selections. The
 * protected constructor accepts nineteen views in a fixed order but keeps only seven of them in
 * final fields. The static inflate methods create an instance from that layout, using the default
 * binding component unless one is passed in.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.ProgressView;

public abstract class HighValuePromoBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Several arguments are stored under other names: backButton becomes continueButton,
   * selectionsList becomes offersRecyclerView, and progressView becomes progress. The other twelve
   * views are accepted and not kept, so they are not reachable through this class.
   */
  protected HighValuePromoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton backButton, ConstraintLayout checkoutFooter,
      View divider, ConstraintLayout promoFooter, CoordinatorLayout coordinatorLayout,
      View divider3, TextView orderDetailsText, ImageView orderIcon, ConstraintLayout orderPills,
      RecyclerView selectionsList, TextView selectionsTitle, NestedScrollView topScrollView,
      View topShadow, MaterialTextView titleText, TextView addedPill, ProgressView progressView,
      MaterialToolbar toolbar, MaterialButton applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = backButton;
    this.applyButton = applyButton;
    this.coordinatorLayout = coordinatorLayout;
    this.offersRecyclerView = selectionsList;
    this.titleText = titleText;
    this.progress = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HighValuePromoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighValuePromoBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the selections layout with no parent and unattached. The caller must add getRoot()
    // to its own hierarchy.
    return ViewDataBinding.<HighValuePromoBindingBase>inflateInternal(inflater, R.layout.activity_high_value_promo_selections, null, false, component);
  }
}
