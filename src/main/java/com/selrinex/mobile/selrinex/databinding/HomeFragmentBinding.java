/*
 * Gives the home screen one object holding its recycler view, swipe-to-refresh container, progress
 * view, banner view and content layout. It also holds nested bindings for the header list, the
 * footer text list, four market banner sections and nine list item placeholders. inflate builds it
 * from fragment_home, and the short overload supplies DataBindingUtil's default component. Nested
 * bindings are exposed as bindings, not views, so their inner views are reached through them. All
 * fields are final and set once in the constructor.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrinex.mobile.core.design.databinding.ListItemBindingBase;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.widget.HomeBannerView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The first, second and third sections and footerSectionBinding all share the
   * MarketBannerBinding type, so they are told apart only by field name and constructor position.
   */
  @NonNull
  public final MarketBannerBinding firstSectionBinding;

  @NonNull
  public final MarketBannerBinding secondSectionBinding;

  @NonNull
  public final MarketBannerBinding thirdSectionBinding;

  /**
   * Nine placeholders share ListItemBindingBase. firstPlaceholderTwo and secondPlaceholderTwo are
   * separate fields from firstPlaceholder and secondPlaceholder, not aliases of them.
   */
  @NonNull
  public final ListItemBindingBase firstPlaceholder;

  @NonNull
  public final ListItemBindingBase secondPlaceholder;

  @NonNull
  public final HomeBannerView bannerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * headerBinding is a RecyclerListBinding and footerBinding is a TextRecyclerBinding, so the two
   * are not interchangeable.
   */
  @NonNull
  public final RecyclerListBinding headerBinding;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextRecyclerBinding footerBinding;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ListItemBindingBase firstPlaceholderTwo;

  @NonNull
  public final ListItemBindingBase secondPlaceholderTwo;

  @NonNull
  public final ListItemBindingBase thirdPlaceholder;

  @NonNull
  public final ListItemBindingBase fourthPlaceholder;

  @NonNull
  public final ListItemBindingBase fifthPlaceholder;

  @NonNull
  public final ListItemBindingBase sixthPlaceholder;

  @NonNull
  public final ListItemBindingBase seventhPlaceholder;

  @NonNull
  public final MarketBannerBinding footerSectionBinding;

  /**
   * Many arguments share a type: four are MarketBannerBinding and nine are ListItemBindingBase. A
   * reordering here or in the caller would compile, yet it would put sections or placeholders into
   * the wrong fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MarketBannerBinding firstSectionBinding,
      MarketBannerBinding secondSectionBinding, MarketBannerBinding thirdSectionBinding,
      ListItemBindingBase firstPlaceholder, ListItemBindingBase secondPlaceholder,
      HomeBannerView bannerView, LinearLayout contentLayout, RecyclerListBinding headerBinding,
      SwipeRefreshLayout swipeRefreshLayout, TextRecyclerBinding footerBinding,
      ConstraintLayout constraintLayout, ProgressView progressView,
      ListItemBindingBase firstPlaceholderTwo, NestedScrollView nestedScrollView,
      ListItemBindingBase secondPlaceholderTwo, ListItemBindingBase thirdPlaceholder,
      ListItemBindingBase fourthPlaceholder, ListItemBindingBase fifthPlaceholder,
      ListItemBindingBase sixthPlaceholder, ListItemBindingBase seventhPlaceholder,
      MarketBannerBinding footerSectionBinding) {
    // Java requires the base constructor to run before any field is assigned, so the component,
    // root and _localFieldCount go to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstSectionBinding = firstSectionBinding;
    this.secondSectionBinding = secondSectionBinding;
    this.thirdSectionBinding = thirdSectionBinding;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.bannerView = bannerView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.footerBinding = footerBinding;
    this.progressView = progressView;
    this.firstPlaceholderTwo = firstPlaceholderTwo;
    this.secondPlaceholderTwo = secondPlaceholderTwo;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
    this.fifthPlaceholder = fifthPlaceholder;
    this.sixthPlaceholder = sixthPlaceholder;
    this.seventhPlaceholder = seventhPlaceholder;
    this.footerSectionBinding = footerSectionBinding;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root. root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects fragment_home, and the type argument on inflateInternal makes the result this class
    // without a cast.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
