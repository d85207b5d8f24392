/*
 * View binding for the shop-and-scan landing layout, whose root is a DrawerLayout. inflate builds
 * the tree from activity_shop_and_scan_landing and passes it to bind. bind looks up each required
 * child in a fixed order, stops at the first absent one and throws a NullPointerException naming
 * its resource id. On success the binding exposes the root plus the action button, the store name
 * and header text views, the tab layout, the ViewPager2, the ProgressView and the toolbar; the
 * other checked views are not retained.
 */
package com.selrinex.mobile.shopandscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selrinex.mobile.selrinex.shopandscan.R;
import com.selrinex.mobile.widget.ProgressView;

public final class ActivityShopAndScanLandingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton landingActionButton;

  @NonNull
  public final TextView landingCurrentStoreName;

  @NonNull
  public final TextView landingHeader;

  @NonNull
  public final TabLayout landingTabLayout;

  @NonNull
  public final ViewPager2 landingViewpager;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives every checked view, including appBarLayout, landingContainer, navigation and the root
   * passed a second time as shopAndScanLandingDrawerLayout, but stores only the fields declared
   * above.
   */
  private ActivityShopAndScanLandingBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton landingActionButton,
      @NonNull ConstraintLayout landingContainer, @NonNull TextView landingCurrentStoreName,
      @NonNull TextView landingHeader, @NonNull TabLayout landingTabLayout,
      @NonNull ViewPager2 landingViewpager, @NonNull View navigation,
      @NonNull DrawerLayout shopAndScanLandingDrawerLayout, @NonNull ProgressView progressView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.landingActionButton = landingActionButton;
    this.landingCurrentStoreName = landingCurrentStoreName;
    this.landingHeader = landingHeader;
    this.landingTabLayout = landingTabLayout;
    this.landingViewpager = landingViewpager;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAndScanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root: with no parent, no layout params are generated for the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAndScanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; when the caller asks to attach, addView does
    // it afterwards, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_shop_and_scan_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAndScanLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches only the root's children,
    // so an id on the root itself is never matched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.landing_action_button;
      MaterialButton landingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (landingActionButton == null) {
        break missingId;
      }

      id = R.id.landing_container;
      ConstraintLayout landingContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingContainer == null) {
        break missingId;
      }

      id = R.id.landing_current_store_name;
      TextView landingCurrentStoreName = ViewBindings.findChildViewById(rootView, id);
      if (landingCurrentStoreName == null) {
        break missingId;
      }

      id = R.id.landing_header;
      TextView landingHeader = ViewBindings.findChildViewById(rootView, id);
      if (landingHeader == null) {
        break missingId;
      }

      id = R.id.landing_tab_layout;
      TabLayout landingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingTabLayout == null) {
        break missingId;
      }

      id = R.id.landing_viewpager;
      ViewPager2 landingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (landingViewpager == null) {
        break missingId;
      }

      // navigation is bound as a plain View, so a view of any type with this id passes the check.
      id = R.id.navigation;
      View navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The drawer layout is the root itself, not a child lookup; the cast throws
      // ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout shopAndScanLandingDrawerLayout = (DrawerLayout) rootView;

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new ActivityShopAndScanLandingBinding((DrawerLayout) rootView, appBarLayout,
          landingActionButton, landingContainer, landingCurrentStoreName, landingHeader,
          landingTabLayout, landingViewpager, navigation, shopAndScanLandingDrawerLayout,
          progressView, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing toolbar is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
