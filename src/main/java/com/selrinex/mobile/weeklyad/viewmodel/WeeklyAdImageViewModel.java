/*
 * Holds an image URL and the hybrid image layout, and forwards a click to the optional page
 * listener as a fixed page-change value; it does nothing while no listener is set.
 */
package com.selrinex.mobile.weeklyad.viewmodel;

import com.selrinex.mobile.selrinex.weeklyad.R;
import com.selrinex.mobile.weeklyad.listeners.WeeklyAdPageListener;

public class WeeklyAdImageViewModel {
    public final int layoutId;
    private final String imageUrl;
    private WeeklyAdPageListener listener;

    public WeeklyAdImageViewModel(String imageUrl) {
        this.layoutId = R.layout.view_weekly_ad_hybrid_image;
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return this.imageUrl;
    }

    public void notifyClick() {
        if (this.listener != null) {
            this.listener.onPageChanged(4);
        }
    }

    public void setListener(WeeklyAdPageListener listener) {
        this.listener = listener;
    }
}
