/*
 * Exposes the card, icon, title and ViewPager2 of an order detail's what's-next section under
 * names that differ from the constructor's argument names.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewOrderDetailWhatsNextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView whatsNextTitle;

    @NonNull
    public final ViewPager2 whatsNextList;

    /**
     * imageView becomes icon, titleText becomes whatsNextTitle, and pager becomes whatsNextList.
     */
    protected ViewOrderDetailWhatsNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ImageView imageView, TextView titleText, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = imageView;
        this.whatsNextTitle = titleText;
        this.whatsNextList = pager;
    }
}
