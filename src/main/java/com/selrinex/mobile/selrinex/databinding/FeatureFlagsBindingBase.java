/*
 * Gives typed access to the views of the debug options layout, R.layout.activity_debug_options:
 * one TextView, thirty-three FeatureFlagListItemView rows, two MaterialButtons and a toolbar. A
 * subclass passes the mapped views to the protected constructor in a fixed positional order, and
 * the constructor stores them in final fields. The static inflate methods create an instance from
 * that layout. Nothing here reads or writes flag values; the class only holds references to the
 * rows.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.debug.FeatureFlagListItemView;

/**
 * The holder has no behaviour of its own. All thirty-seven references are fixed at construction
 * and never reassigned.
 */
public abstract class FeatureFlagsBindingBase extends ViewDataBinding {
  /**
   * The only plain TextView among the fields, separate from the flag rows. It is filled from the
   * titleText constructor argument.
   */
  @NonNull
  public final TextView debugFcmServiceToken;

  @NonNull
  public final FeatureFlagListItemView featureBatchCartModifications;

  @NonNull
  public final FeatureFlagListItemView featureBrowseDepartmentBreadcrumbs;

  @NonNull
  public final FeatureFlagListItemView featureComplexPromo;

  @NonNull
  public final FeatureFlagListItemView featureCouponCarousel;

  @NonNull
  public final FeatureFlagListItemView featureCouponsInProductListPage;

  @NonNull
  public final FeatureFlagListItemView featureCuratedMarketingCarousels;

  @NonNull
  public final FeatureFlagListItemView featureDarkMode;

  @NonNull
  public final FeatureFlagListItemView featureDepartmentTierExperience;

  @NonNull
  public final FeatureFlagListItemView featureDiscoverNewItems;

  @NonNull
  public final FeatureFlagListItemView featureFlybuyPickup;

  @NonNull
  public final FeatureFlagListItemView featureItemLevelSavings;

  @NonNull
  public final FeatureFlagListItemView featureNewCouponDetail;

  @NonNull
  public final FeatureFlagListItemView featureNewFavorites;

  @NonNull
  public final FeatureFlagListItemView featureHomeScreen2;

  @NonNull
  public final FeatureFlagListItemView featureShoppingList;

  @NonNull
  public final FeatureFlagListItemView featureNewOrderSummary;

  @NonNull
  public final FeatureFlagListItemView featureProductSortingAndFiltering;

  @NonNull
  public final FeatureFlagListItemView featureQueueitQueueId;

  @NonNull
  public final FeatureFlagListItemView featureShopAndScanAvailable;

  @NonNull
  public final FeatureFlagListItemView featureShopAndScanRedesign;

  @NonNull
  public final FeatureFlagListItemView featureMPerks4;

  @NonNull
  public final FeatureFlagListItemView featureNewCreateAccount;

  @NonNull
  public final FeatureFlagListItemView featureNewOrderDetails;

  @NonNull
  public final FeatureFlagListItemView featureOrdersAndReceiptsMenu;

  @NonNull
  public final FeatureFlagListItemView featureHomeScreenBetaOptIn;

  @NonNull
  public final FeatureFlagListItemView featureNewHomeScreenFeedback;

  @NonNull
  public final FeatureFlagListItemView featureOrderSubstitutionsReview;

  @NonNull
  public final FeatureFlagListItemView featureOosInCart;

  @NonNull
  public final FeatureFlagListItemView featureProactiveSubstitutions;

  @NonNull
  public final FeatureFlagListItemView featureUnnamedFeature;

  @NonNull
  public final FeatureFlagListItemView featureShowOosRecommendations;

  @NonNull
  public final FeatureFlagListItemView featureSpecialBuy;

  @NonNull
  public final FeatureFlagListItemView featureSponsoredProducts;

  @NonNull
  public final MaterialButton experimentalCartAddButton;

  @NonNull
  public final MaterialButton experimentalCartLookupButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameters are positional and mostly of one type. flagItemN is stored in the Nth feature
   * field in declaration order, for example flagItem1 in featureBatchCartModifications and
   * flagItem33 in featureSponsoredProducts. A swapped argument still compiles and silently
   * attaches a row to the wrong field.
   */
  protected FeatureFlagsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FeatureFlagListItemView flagItem1, FeatureFlagListItemView flagItem2,
      FeatureFlagListItemView flagItem3, FeatureFlagListItemView flagItem4,
      FeatureFlagListItemView flagItem5, FeatureFlagListItemView flagItem6,
      FeatureFlagListItemView flagItem7, FeatureFlagListItemView flagItem8,
      FeatureFlagListItemView flagItem9, FeatureFlagListItemView flagItem10,
      FeatureFlagListItemView flagItem11, FeatureFlagListItemView flagItem12,
      FeatureFlagListItemView flagItem13, FeatureFlagListItemView flagItem14,
      FeatureFlagListItemView flagItem15, FeatureFlagListItemView flagItem16,
      FeatureFlagListItemView flagItem17, FeatureFlagListItemView flagItem18,
      FeatureFlagListItemView flagItem19, FeatureFlagListItemView flagItem20,
      FeatureFlagListItemView flagItem21, FeatureFlagListItemView flagItem22,
      FeatureFlagListItemView flagItem23, FeatureFlagListItemView flagItem24,
      FeatureFlagListItemView flagItem25, FeatureFlagListItemView flagItem26,
      FeatureFlagListItemView flagItem27, FeatureFlagListItemView flagItem28,
      FeatureFlagListItemView flagItem29, FeatureFlagListItemView flagItem30,
      FeatureFlagListItemView flagItem31, FeatureFlagListItemView flagItem32,
      FeatureFlagListItemView flagItem33, MaterialButton saveButton, MaterialButton resetButton,
      MaterialToolbar toolbar) {
    // The base class is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter and field names differ here: the titleText argument is the view that
    // debugFcmServiceToken holds.
    this.debugFcmServiceToken = titleText;
    this.featureBatchCartModifications = flagItem1;
    this.featureBrowseDepartmentBreadcrumbs = flagItem2;
    this.featureComplexPromo = flagItem3;
    this.featureCouponCarousel = flagItem4;
    this.featureCouponsInProductListPage = flagItem5;
    this.featureCuratedMarketingCarousels = flagItem6;
    this.featureDarkMode = flagItem7;
    this.featureDepartmentTierExperience = flagItem8;
    this.featureDiscoverNewItems = flagItem9;
    this.featureFlybuyPickup = flagItem10;
    this.featureItemLevelSavings = flagItem11;
    this.featureNewCouponDetail = flagItem12;
    this.featureNewFavorites = flagItem13;
    this.featureHomeScreen2 = flagItem14;
    this.featureShoppingList = flagItem15;
    this.featureNewOrderSummary = flagItem16;
    this.featureProductSortingAndFiltering = flagItem17;
    this.featureQueueitQueueId = flagItem18;
    this.featureShopAndScanAvailable = flagItem19;
    this.featureShopAndScanRedesign = flagItem20;
    this.featureMPerks4 = flagItem21;
    this.featureNewCreateAccount = flagItem22;
    this.featureNewOrderDetails = flagItem23;
    this.featureOrdersAndReceiptsMenu = flagItem24;
    this.featureHomeScreenBetaOptIn = flagItem25;
    this.featureNewHomeScreenFeedback = flagItem26;
    this.featureOrderSubstitutionsReview = flagItem27;
    this.featureOosInCart = flagItem28;
    this.featureProactiveSubstitutions = flagItem29;
    this.featureUnnamedFeature = flagItem30;
    this.featureShowOosRecommendations = flagItem31;
    this.featureSpecialBuy = flagItem32;
    this.featureSponsoredProducts = flagItem33;
    // saveButton is stored as experimentalCartAddButton and resetButton as
    // experimentalCartLookupButton. Callers must pass the two buttons in that order, because both
    // have the same type.
    this.experimentalCartAddButton = saveButton;
    this.experimentalCartLookupButton = resetButton;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component. It is equivalent to the two-argument form with that
   * component.
   */
  @NonNull
  public static FeatureFlagsBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component and forwards it to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FeatureFlagsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_debug_options with no parent and without attaching it. The caller places
    // getRoot() in its own container.
    return ViewDataBinding.<FeatureFlagsBindingBase>inflateInternal(inflater, R.layout.activity_debug_options, null, false, component);
  }
}
