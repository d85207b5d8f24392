/*
 * Declares the typed view holder for the pump selection layout. It keeps final references to eight
 * views, one of which is the nested binding for the fuel preferences sheet, and it also keeps the
 * bindable pump view state. Every static inflate and bind method ends in ViewDataBinding's
 * internal inflation or binding for R.layout.mfuel_pump_selection_ending, using the default
 * binding component unless one is passed. A subclass supplies setViewState, which stores the state
 * and schedules a rebind. getViewState only reads the stored field.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;

/**
 * This class holds all the Android View component that make up the
 * layout file: "R.layout.mfuel_pump_selection_ending".
 * This class is used with DataBinding.
 *
 * This class is also bidirectional mapping of components in that layout.
 * It has all accessors needed to read/write all data bindings in that layout.
 */
public abstract class MfuelPumpSelectionEndingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayAndConnect;

  /**
   * Holds the binding of the included preferences layout rather than a plain View, so callers
   * reach that layout's views and variables through it.
   */
  @NonNull
  public final MfuelFuelPreferencesViewBinding fuelPreferencesBottomSheet;

  @NonNull
  public final ImageView ivSelectPump;

  @NonNull
  public final ProgressBar progressGetPumpList;

  @NonNull
  public final ConstraintLayout pumpSelectionWithFuelPreferencesLayout;

  @NonNull
  public final RecyclerView rvPumpList;

  @NonNull
  public final ConstraintLayout selectPumpViewContainer;

  @NonNull
  public final TextView tvSelectPump;

  @Bindable
  protected PumpInfoViewModel.ViewState mViewState;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments must arrive in the same order the subclass casts them from its mapped array.
   */
  protected MfuelPumpSelectionEndingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayAndConnect, MfuelFuelPreferencesViewBinding fuelPreferencesBottomSheet,
      ImageView ivSelectPump, ProgressBar progressGetPumpList,
      ConstraintLayout pumpSelectionWithFuelPreferencesLayout, RecyclerView rvPumpList,
      ConstraintLayout selectPumpViewContainer, TextView tvSelectPump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayAndConnect = btnPayAndConnect;
    this.fuelPreferencesBottomSheet = fuelPreferencesBottomSheet;
    this.ivSelectPump = ivSelectPump;
    this.progressGetPumpList = progressGetPumpList;
    this.pumpSelectionWithFuelPreferencesLayout = pumpSelectionWithFuelPreferencesLayout;
    this.rvPumpList = rvPumpList;
    this.selectPumpViewContainer = selectPumpViewContainer;
    this.tvSelectPump = tvSelectPump;
  }

  public abstract void setViewState(@Nullable PumpInfoViewModel.ViewState viewState);

  @Nullable
  public PumpInfoViewModel.ViewState getViewState() {
    return mViewState;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the inflated
   * layout is added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static MfuelPumpSelectionEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static MfuelPumpSelectionEndingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload calls this one with DataBindingUtil.getDefaultComponent();
   * inflateInternal inflates the layout id and returns its binding.
   */
  @Deprecated
  @NonNull
  public static MfuelPumpSelectionEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfuelPumpSelectionEndingBinding>inflateInternal(inflater, R.layout.mfuel_pump_selection_ending, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MfuelPumpSelectionEndingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfuelPumpSelectionEndingBinding>inflateInternal(inflater, R.layout.mfuel_pump_selection_ending, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from mfuel_pump_selection_ending instead of
   * creating new views.
   */
  public static MfuelPumpSelectionEndingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfuelPumpSelectionEndingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the base method creates; the cast narrows its
    // return type to this one.
    return (MfuelPumpSelectionEndingBinding)bind(component, view, R.layout.mfuel_pump_selection_ending);
  }
}
