/*
 * Holds typed handles for the views of the fragment_selrinex_go_start layout and provides the ways
 * to create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. The constructor only stores the views a concrete subclass hands
 * it, including two nested bindings for included layouts, one of them the location-timeout
 * binding. The model is kept in mModel, written through the abstract setModel and read back by
 * getModel.
 */
package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mobile.selrinex.com.meijergo.R;
import mobile.selrinex.com.meijergo.fragments.home.viewmodels.SelrinexGoHomeViewModel;

public abstract class FragmentSelrinexGoStartBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, and its views are reached through this field.
   */
  @NonNull
  public final FragmentClosestParticipatingStoreBinding closestParticipatingStoreNoRange;

  @NonNull
  public final ViewPager helpViewPager;

  /**
   * A ConstraintLayout Group shows or hides all the views it references with one visibility
   * change, so the fragment can switch whole sections through these group fields.
   */
  @NonNull
  public final Group locationPermissionGroup;

  /**
   * This is the included location-timeout binding. Its shown implementation ignores button taps
   * until a model has been set on it.
   */
  @NonNull
  public final FragmentLocationTimeoutBinding locationTimeout;

  @NonNull
  public final View locationTimeoutBackgroundMap;

  @NonNull
  public final Group locationTimeoutGroup;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Group progressIndicatorGroup;

  @NonNull
  public final TextView progressIndicatorStep;

  @NonNull
  public final View requestLocationBackgroundMap;

  @NonNull
  public final ImageView requestLocationIcon;

  @NonNull
  public final ImageView requestLocationOvalShape;

  @NonNull
  public final Button requestLocationPermission;

  @NonNull
  public final TextView requestLocationText;

  @NonNull
  public final TextView retrieveMyCart;

  @NonNull
  public final ImageView retrieveMyCartIcon;

  @NonNull
  public final Button startShoppingButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView troubleWithCartTransfer;

  @Bindable
  protected SelrinexGoHomeViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may track. The other arguments must be the layout's views, already cast to these
   * types.
   */
  protected FragmentSelrinexGoStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentClosestParticipatingStoreBinding closestParticipatingStoreNoRange,
      ViewPager helpViewPager, Group locationPermissionGroup,
      FragmentLocationTimeoutBinding locationTimeout, View locationTimeoutBackgroundMap,
      Group locationTimeoutGroup, Button okButton, ProgressBar progressIndicator,
      Group progressIndicatorGroup, TextView progressIndicatorStep,
      View requestLocationBackgroundMap, ImageView requestLocationIcon,
      ImageView requestLocationOvalShape, Button requestLocationPermission,
      TextView requestLocationText, TextView retrieveMyCart, ImageView retrieveMyCartIcon,
      Button startShoppingButton, TabLayout tabLayout, TextView troubleWithCartTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closestParticipatingStoreNoRange = closestParticipatingStoreNoRange;
    this.helpViewPager = helpViewPager;
    this.locationPermissionGroup = locationPermissionGroup;
    this.locationTimeout = locationTimeout;
    this.locationTimeoutBackgroundMap = locationTimeoutBackgroundMap;
    this.locationTimeoutGroup = locationTimeoutGroup;
    this.okButton = okButton;
    this.progressIndicator = progressIndicator;
    this.progressIndicatorGroup = progressIndicatorGroup;
    this.progressIndicatorStep = progressIndicatorStep;
    this.requestLocationBackgroundMap = requestLocationBackgroundMap;
    this.requestLocationIcon = requestLocationIcon;
    this.requestLocationOvalShape = requestLocationOvalShape;
    this.requestLocationPermission = requestLocationPermission;
    this.requestLocationText = requestLocationText;
    this.retrieveMyCart = retrieveMyCart;
    this.retrieveMyCartIcon = retrieveMyCartIcon;
    this.startShoppingButton = startShoppingButton;
    this.tabLayout = tabLayout;
    this.troubleWithCartTransfer = troubleWithCartTransfer;
  }

  public abstract void setModel(@Nullable SelrinexGoHomeViewModel Model);

  @Nullable
  public SelrinexGoHomeViewModel getModel() {
    // Returns the model that was last stored, or null if no model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentSelrinexGoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelrinexGoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelrinexGoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelrinexGoStartBinding>inflateInternal(inflater, R.layout.fragment_selrinex_go_start, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelrinexGoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at this overload or the one above, and both always use
    // fragment_selrinex_go_start as the layout.
    return ViewDataBinding.<FragmentSelrinexGoStartBinding>inflateInternal(inflater, R.layout.fragment_selrinex_go_start, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view; it must come from fragment_selrinex_go_start or the layout id
   * check in ViewDataBinding fails.
   */
  public static FragmentSelrinexGoStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelrinexGoStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelrinexGoStartBinding)bind(component, view, R.layout.fragment_selrinex_go_start);
  }
}
