/*
 * Abstract binding base that keeps four final references for a list-style callout card: three
 * TextViews and the ListCardView root. A concrete subclass sets them once through the protected
 * constructor; the class has no bindable variables and no inflate helper.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.core.design.widget.calloutview.ListCardView;

public abstract class CalloutListCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ListCardView listCard;

    protected CalloutListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView titleText, TextView subtitleText, TextView numberText,
                                     ListCardView root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Parameter and field names differ here: numberText is stored as detailText and root as
        // listCard, so callers must read those views under the field names.
        this.detailText = numberText;
        this.listCard = root;
    }
}
