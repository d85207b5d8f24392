/*
 * Holds typed references to every view of the cart layout, so cart screen code can reach them
 * without looking them up by id. A subclass maps the inflated views and passes them to the
 * protected constructor, which stores each one in a final field. The static inflate methods build
 * an instance from R.layout.activity_cart. Five fields hold bindings of included layouts rather
 * than views, and their inner views are reached through those objects. The class keeps no state
 * beyond these references and what the base class tracks.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

/**
 * View holder for R.layout.activity_cart (its Impl is CartFragmentBinding). Included layouts are exposed as their
 * own binding types: alcoholRestriction, emptyScreen, fulfillmentBar, mperksOffers and orderSummary.
 */
public abstract class CartBindingBase extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addItemsButton;

  /**
   * A binding of an included layout, not a view. The views inside it are reached through its own
   * fields, and it is assigned in the constructor like the plain views.
   */
  @NonNull
  public final AlcoholRestrictionMessageBinding alcoholRestriction;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar appBar;

  @NonNull
  public final android.view.View bottomCalloutDivider;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelUpdateButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView cartId;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView cartItemCount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fulfillmentBarContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView cartView;

  @NonNull
  public final com.google.android.material.button.MaterialButton checkoutButton;

  @NonNull
  public final android.view.View checkoutDivider;

  @NonNull
  public final com.google.android.material.button.MaterialButton emptyCartButton;

  @NonNull
  public final CartErrorEmptyScreenBinding emptyScreen;

  @NonNull
  public final ViewFulfillmentBarBinding fulfillmentBar;

  @NonNull
  public final android.view.View fulfillmentDivider;

  @NonNull
  public final ViewCartMperksOffersBinding mperksOffers;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton needHelpButton;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, so the referenced views are shown or hidden together through this one field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group oosGroup;

  /**
   * A separate list from productsList. Each RecyclerView needs its own adapter and layout manager
   * set by the code that uses the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView oosProductsList;

  @NonNull
  public final android.widget.TextView oosTextview;

  @NonNull
  public final SummaryTablesBinding orderSummary;

  @NonNull
  public final com.selrinex.mobile.core.design.widget.calloutview.CalloutView outOfStockErrorCalloutView;

  @NonNull
  public final android.view.View productListDivider;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productsList;

  @NonNull
  public final com.selrinex.mobile.widget.ProgressView progressView;

  @NonNull
  public final com.google.android.material.button.MaterialButton removeAllOosButton;

  /**
   * Uses the same Group mechanism as oosGroup: the views it references change visibility together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group updateButtonGroup;

  @NonNull
  public final com.google.android.material.button.MaterialButton updateOrderButton;

  /**
   * Callers must pass views in exactly this order (the ids' alphabetical order, as the Impl passes them). Several
   * neighbours share a type, so a swap would still compile.
   */
  protected CartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addItemsButton,
      AlcoholRestrictionMessageBinding alcoholRestriction,
      com.google.android.material.appbar.MaterialToolbar appBar,
      android.view.View bottomCalloutDivider,
      androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
      com.google.android.material.button.MaterialButton cancelUpdateButton,
      com.google.android.material.textview.MaterialTextView cartId,
      com.google.android.material.textview.MaterialTextView cartItemCount,
      androidx.constraintlayout.widget.ConstraintLayout fulfillmentBarContainer,
      androidx.core.widget.NestedScrollView cartView,
      com.google.android.material.button.MaterialButton checkoutButton,
      android.view.View checkoutDivider,
      com.google.android.material.button.MaterialButton emptyCartButton,
      CartErrorEmptyScreenBinding emptyScreen,
      ViewFulfillmentBarBinding fulfillmentBar,
      android.view.View fulfillmentDivider,
      ViewCartMperksOffersBinding mperksOffers,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.button.MaterialButton needHelpButton,
      androidx.constraintlayout.widget.Group oosGroup,
      androidx.recyclerview.widget.RecyclerView oosProductsList,
      android.widget.TextView oosTextview,
      SummaryTablesBinding orderSummary,
      com.selrinex.mobile.core.design.widget.calloutview.CalloutView outOfStockErrorCalloutView,
      android.view.View productListDivider,
      androidx.recyclerview.widget.RecyclerView productsList,
      com.selrinex.mobile.widget.ProgressView progressView,
      com.google.android.material.button.MaterialButton removeAllOosButton,
      androidx.constraintlayout.widget.Group updateButtonGroup,
      com.google.android.material.button.MaterialButton updateOrderButton) {
    // The base class receives the binding component, the root view and the number of observable
    // local fields it must track. The view fields are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this constructor is the only place they can be set. Each parameter
    // goes into the field of the same name, with no check or copy.
    this.addItemsButton = addItemsButton;
    this.alcoholRestriction = alcoholRestriction;
    this.appBar = appBar;
    this.bottomCalloutDivider = bottomCalloutDivider;
    this.buttonContainer = buttonContainer;
    this.cancelUpdateButton = cancelUpdateButton;
    this.cartId = cartId;
    this.cartItemCount = cartItemCount;
    this.fulfillmentBarContainer = fulfillmentBarContainer;
    this.cartView = cartView;
    this.checkoutButton = checkoutButton;
    this.checkoutDivider = checkoutDivider;
    this.emptyCartButton = emptyCartButton;
    this.emptyScreen = emptyScreen;
    this.fulfillmentBar = fulfillmentBar;
    this.fulfillmentDivider = fulfillmentDivider;
    this.mperksOffers = mperksOffers;
    this.drawerLayout = drawerLayout;
    this.needHelpButton = needHelpButton;
    this.oosGroup = oosGroup;
    this.oosProductsList = oosProductsList;
    this.oosTextview = oosTextview;
    this.orderSummary = orderSummary;
    this.outOfStockErrorCalloutView = outOfStockErrorCalloutView;
    this.productListDivider = productListDivider;
    this.productsList = productsList;
    this.progressView = progressView;
    this.removeAllOosButton = removeAllOosButton;
    this.updateButtonGroup = updateButtonGroup;
    this.updateOrderButton = updateOrderButton;
  }

  /**
   * Convenience overload that passes the default binding component from DataBindingUtil. Most
   * callers should use this one.
   */
  @NonNull
  public static CartBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form lets a caller supply its own binding component, which is handed on
   * unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static CartBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The root's layout params are therefore
    // not resolved against any container, and the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<CartBindingBase>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }
}
