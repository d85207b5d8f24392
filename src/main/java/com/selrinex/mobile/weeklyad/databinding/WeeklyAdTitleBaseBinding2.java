/*
 * Holds the start and end text views and the bindable store header view model and listener that
 * WeeklyAdSaveBinding uses. The constructor forwards to ViewDataBinding and stores the two text
 * views.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.listeners.WeeklyAdViewListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdStoreHeaderViewModel;

public abstract class WeeklyAdTitleBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    // variables
    @Bindable
    protected WeeklyAdStoreHeaderViewModel viewModel;
    @Bindable
    protected WeeklyAdViewListener listener;

    /**
     * saveForText is accepted but not stored, so subclasses keep no reference to that view through
     * this class.
     */
    protected WeeklyAdTitleBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView startText
        , TextView saveForText
        , TextView endText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startText = startText;
        this.endText = endText;
    }
}
