/*
 * Holds the four views and the two bindable variables of the selection item layout, which
 * WeeklyAdSaveItemBinding fills. The constructor only forwards the binding component, root and
 * local field count to ViewDataBinding and stores each view.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdSelectionItemViewModel;

public abstract class WeeklyAdSaveBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    // variables
    @Bindable
    protected WeeklyAdSelectionItemViewModel viewModel;
    @Bindable
    protected WeeklyAdViewListener listener;

    /**
     * The parameters come in the order title, icon, subtitle, value, unlike the field order.
     * Callers must pass views by this position, because three are TextViews and a swap would still
     * compile.
     */
    protected WeeklyAdSaveBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconImage
        , TextView subtitleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
