/*
 * Holds the six views and the two bindable variables that WeeklyAdItemBinding fills and binds. The
 * constructor only forwards the binding component, root view and local field count to
 * ViewDataBinding and stores each view reference. It reads no data and attaches no listeners.
 */
package com.selrinex.mobile.weeklyad.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.weeklyad.listeners.WeeklyAdItemListener;
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel;
import com.selrinex.mobile.widget.FullWordEllipsisTextView;

public abstract class WeeklyAdBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView primaryImage;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final FullWordEllipsisTextView subtitleText;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final FullWordEllipsisTextView titleText;
    // variables
    @Bindable
    protected WeeklyAdListItemViewModel viewModel;
    @Bindable
    protected WeeklyAdItemListener listener;

    /**
     * The parameter order differs from the field order, so a subclass must pass views by position
     * in this signature: primary, secondary, container, badge, title, subtitle. Swapping two
     * ImageView arguments would still compile but bind data to the wrong view.
     */
    protected WeeklyAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView primaryImage
        , ImageView secondaryImage
        , ConstraintLayout itemContainer
        , ImageView badgeImage
        , FullWordEllipsisTextView titleText
        , FullWordEllipsisTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.primaryImage = primaryImage;
        this.itemContainer = itemContainer;
        this.subtitleText = subtitleText;
        this.secondaryImage = secondaryImage;
        this.titleText = titleText;
    }
}
