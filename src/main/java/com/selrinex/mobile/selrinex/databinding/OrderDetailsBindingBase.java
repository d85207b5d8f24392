/*
 * Holds references for the order details screen: a few plain views plus bindings of included
 * layouts for the address, contact, status, summary, items, payment, shopper and what's-next
 * sections. Unlike the other holders here it has no inflate method, so an instance comes only from
 * a subclass calling the protected constructor. Apart from the two noted in the constructor's
 * comment, each argument is stored in the final field of the same name.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.widget.ProgressView;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {
  /**
   * An included-layout binding. The address views are reached through its fields, not through the
   * root view.
   */
  @NonNull
  public final ViewOrderDetailAddressBinding actionCard;

  @NonNull
  public final ImageButton appBarCartButton;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewContactNumberBinding contactCard;

  @NonNull
  public final MaterialButton editOrderBtn;

  /**
   * pickupStatus and statusView use two different binding types, so the compiler catches a swap
   * between them, unlike the two header bindings.
   */
  @NonNull
  public final ViewOrderDetailsStatusDayDateTimeBinding pickupStatus;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ViewOrderHeaderBinding sectionTitle;

  @NonNull
  public final ViewOrderSummaryBinding summaryHeader;

  @NonNull
  public final ViewOrderDetailItemsOrderedBinding itemsCard;

  @NonNull
  public final ViewOrderHeaderBinding paymentHeader;

  @NonNull
  public final ViewOrderDetailPaymentBinding paymentCard;

  /**
   * The screen's progress indicator view, fixed at construction like every other field.
   */
  @NonNull
  public final ProgressView loadingView;

  @NonNull
  public final ViewOrderDetailShopperInfoBinding rateAndTip;

  @NonNull
  public final ViewOrderDetailsStatusBinding statusView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewOrderDetailWhatsNextBinding whatsNextContainer;

  /**
   * materialAppBarLayout and scrollContentView are accepted but not stored. sectionTitle and
   * paymentHeader share ViewOrderHeaderBinding, so swapping them compiles but binds the wrong
   * section. Keep the positions matched to the caller.
   */
  protected OrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ViewOrderDetailAddressBinding actionCard, ImageButton appBarCartButton, AppBarLayout materialAppBarLayout,
      FrameLayout titleLayout, ViewContactNumberBinding contactCard, MaterialButton editOrderBtn,
      ViewOrderDetailsStatusDayDateTimeBinding pickupStatus, ScrollView scrollContentView, LinearLayout linearContainer,
      ViewOrderHeaderBinding sectionTitle, ViewOrderSummaryBinding summaryHeader,
      ViewOrderDetailItemsOrderedBinding itemsCard, ViewOrderHeaderBinding paymentHeader,
      ViewOrderDetailPaymentBinding paymentCard, ProgressView loadingView,
      ViewOrderDetailShopperInfoBinding rateAndTip, ViewOrderDetailsStatusBinding statusView,
      MaterialToolbar toolbar, ViewOrderDetailWhatsNextBinding whatsNextContainer) {
    // The base class is initialised before any field assignment. The local field count passed here
    // is whatever the subclass declares.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments skip the two dropped parameters. Every other argument is stored in the field of
    // the same name, in parameter order.
    this.actionCard = actionCard;
    this.appBarCartButton = appBarCartButton;
    this.titleLayout = titleLayout;
    this.contactCard = contactCard;
    this.editOrderBtn = editOrderBtn;
    this.pickupStatus = pickupStatus;
    this.linearContainer = linearContainer;
    this.sectionTitle = sectionTitle;
    this.summaryHeader = summaryHeader;
    this.itemsCard = itemsCard;
    this.paymentHeader = paymentHeader;
    this.paymentCard = paymentCard;
    this.loadingView = loadingView;
    this.rateAndTip = rateAndTip;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.whatsNextContainer = whatsNextContainer;
  }
}
