/*
 * Abstract binding for the first step of pump selection, holding the screen's views and two
 * included sub-bindings. The whole screen is driven by one PumpInfoViewModel.ViewState, kept in
 * mViewState and set through the abstract setViewState; the subclass turns it into enabled and
 * visibility values. Every static inflate and bind overload targets the
 * mfuel_pump_selection_beginning layout and fills in the default component when none is passed.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel;
import mobile.selrinex.com.mfuel.views.WarningView;

public abstract class MfuelPumpSelectionBeginningBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPayAndConnect;
    /**
     * fuelAddressView and fuelPreferencesBottomSheet are nested bindings for included layouts, not
     * views, and the subclass hands both of them the same ViewState.
     */
    @NonNull
    public final MfuelAddressViewBinding fuelAddressView;
    @NonNull
    public final MfuelFuelPreferencesViewBinding fuelPreferencesBottomSheet;
    @NonNull
    public final ImageView ivSelectPump;
    @NonNull
    public final ProgressBar progressGetPumpList;
    /**
     * Setting the visibility of a ConstraintLayout Group changes every view it references at once,
     * so pump info is shown or hidden as one block.
     */
    @NonNull
    public final Group pumpSelectionGroup;
    @NonNull
    public final ConstraintLayout pumpSelectionLayout;
    @NonNull
    public final RecyclerView rvPumpList;
    @NonNull
    public final ConstraintLayout selectPumpViewContainer;
    @NonNull
    public final TextView tvSelectPump;
    @NonNull
    public final WarningView warningView;
    /**
     * The last state passed to setViewState, or null; getViewState returns it unchanged.
     */
    @Bindable
    protected PumpInfoViewModel.ViewState mViewState;

    /**
     * The argument order must match the casts in the subclass constructor, since each view is
     * stored exactly as given.
     */
    protected MfuelPumpSelectionBeginningBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnPayAndConnect,
            MfuelAddressViewBinding fuelAddressView,
            MfuelFuelPreferencesViewBinding fuelPreferencesBottomSheet, ImageView ivSelectPump,
            ProgressBar progressGetPumpList, Group pumpSelectionGroup,
            ConstraintLayout pumpSelectionLayout, RecyclerView rvPumpList,
            ConstraintLayout selectPumpViewContainer, TextView tvSelectPump,
            WarningView warningView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayAndConnect = btnPayAndConnect;
        this.fuelAddressView = fuelAddressView;
        this.fuelPreferencesBottomSheet = fuelPreferencesBottomSheet;
        this.ivSelectPump = ivSelectPump;
        this.progressGetPumpList = progressGetPumpList;
        this.pumpSelectionGroup = pumpSelectionGroup;
        this.pumpSelectionLayout = pumpSelectionLayout;
        this.rvPumpList = rvPumpList;
        this.selectPumpViewContainer = selectPumpViewContainer;
        this.tvSelectPump = tvSelectPump;
        this.warningView = warningView;
    }

    @NonNull
    public static MfuelPumpSelectionBeginningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass to the inflater unchanged; the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MfuelPumpSelectionBeginningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MfuelPumpSelectionBeginningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MfuelPumpSelectionBeginningBinding>inflateInternal(inflater, R.layout.mfuel_pump_selection_beginning, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MfuelPumpSelectionBeginningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so layout_ attributes on the layout's root element are not
        // applied.
        return ViewDataBinding.<MfuelPumpSelectionBeginningBinding>inflateInternal(inflater, R.layout.mfuel_pump_selection_beginning, null, false, component);
    }

    public static MfuelPumpSelectionBeginningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfuelPumpSelectionBeginningBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MfuelPumpSelectionBeginningBinding)bind(component, view, R.layout.mfuel_pump_selection_beginning);
    }

    /**
     * Implementations store the state and schedule a rebind, so the views update on the next
     * binding pass, not during this call.
     */
    public abstract void setViewState(@Nullable PumpInfoViewModel.ViewState viewState);

    @Nullable
    public PumpInfoViewModel.ViewState getViewState() {
        return mViewState;
    }
}
