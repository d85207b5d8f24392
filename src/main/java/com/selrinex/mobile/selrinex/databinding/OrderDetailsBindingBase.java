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

/**
 * View holder for the order details screen. Unlike the other bases it has no inflate helpers, so
 * instances come only through a subclass or DataBindingUtil.
 */
public abstract class OrderDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final ListCardViewBinding headerInclude;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ListCardBinding2 sectionInclude1;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CouponCardBinding sectionInclude2;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ViewOrderHeaderBinding sectionInclude3;

  @NonNull
  public final IncludedButtonsBinding sectionInclude4;

  @NonNull
  public final ListCardImagesBinding sectionInclude5;

  @NonNull
  public final ViewOrderHeaderBinding sectionInclude6;

  @NonNull
  public final AbstractCardInfoBinding sectionInclude7;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final OrderDetailWhatsNextBinding sectionInclude8;

  @NonNull
  public final LoadingButtonsBinding sectionInclude9;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CarouselBinding sectionInclude10;

  /**
   * materialAppBarLayout and scrollContentView are accepted but not stored. sectionInclude3 and
   * sectionInclude6 share ViewOrderHeaderBinding, so swapping them compiles but binds the wrong
   * section. Keep the positions matched to the caller.
   */
  protected OrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ListCardViewBinding headerInclude, ImageButton closeButton, AppBarLayout materialAppBarLayout,
      FrameLayout contentContainer, ListCardBinding2 sectionInclude1, MaterialButton actionButton,
      CouponCardBinding sectionInclude2, ScrollView scrollContentView, LinearLayout linearContainer,
      ViewOrderHeaderBinding sectionInclude3, IncludedButtonsBinding sectionInclude4,
      ListCardImagesBinding sectionInclude5, ViewOrderHeaderBinding sectionInclude6,
      AbstractCardInfoBinding sectionInclude7, ProgressView progressView,
      OrderDetailWhatsNextBinding sectionInclude8, LoadingButtonsBinding sectionInclude9,
      MaterialToolbar toolbar, CarouselBinding sectionInclude10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.sectionInclude1 = sectionInclude1;
    this.actionButton = actionButton;
    this.sectionInclude2 = sectionInclude2;
    this.linearContainer = linearContainer;
    this.sectionInclude3 = sectionInclude3;
    this.sectionInclude4 = sectionInclude4;
    this.sectionInclude5 = sectionInclude5;
    this.sectionInclude6 = sectionInclude6;
    this.sectionInclude7 = sectionInclude7;
    this.progressView = progressView;
    this.sectionInclude8 = sectionInclude8;
    this.sectionInclude9 = sectionInclude9;
    this.toolbar = toolbar;
    this.sectionInclude10 = sectionInclude10;
  }
}
