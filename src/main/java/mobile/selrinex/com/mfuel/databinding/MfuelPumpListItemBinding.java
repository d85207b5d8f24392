/*
 * Abstract binding for one pump row, exposing its single TextView and the PumpItem that row shows.
 * Every inflate and bind overload resolves to the mfuel_pump_list_item layout and uses the default
 * component when none is given. setItem is left to the subclass, which stores the item and
 * schedules the rebind that applies it.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.fragments.pumpinfo.items.PumpItem;

public abstract class MfuelPumpListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPumpNumber;
    /**
     * Holds the last item passed to setItem; it is null until then, and getItem returns it
     * unchanged.
     */
    @Bindable
    protected PumpItem mItem;

    protected MfuelPumpListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvPumpNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPumpNumber = tvPumpNumber;
    }

    @NonNull
    public static MfuelPumpListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MfuelPumpListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MfuelPumpListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate overload produces the same row layout
        // whatever component is passed.
        return ViewDataBinding.<MfuelPumpListItemBinding>inflateInternal(inflater, R.layout.mfuel_pump_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MfuelPumpListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MfuelPumpListItemBinding>inflateInternal(inflater, R.layout.mfuel_pump_list_item, null, false, component);
    }

    public static MfuelPumpListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfuelPumpListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a pump row inflated from this layout.
        return (MfuelPumpListItemBinding)bind(component, view, R.layout.mfuel_pump_list_item);
    }

    /**
     * Implementations store the item and mark it dirty. The row's text, colour, background and
     * typeface change only on the next binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable PumpItem item);

    @Nullable
    public PumpItem getItem() {
        return mItem;
    }
}
