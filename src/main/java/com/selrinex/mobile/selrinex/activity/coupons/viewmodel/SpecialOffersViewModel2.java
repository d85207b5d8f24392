package com.selrinex.mobile.selrinex.activity.coupons.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.BaseViewModel;
import com.selrinex.mobile.serverapi.response.contentManagementSystem.SpecialOffersUrlResponse;
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException;
import com.selrinex.mobile.serverapi.rxjava.observables.cms.GetSpecialOffersUrl;
import com.selrinex.mobile.utils.StringUtils;

import timber.log.Timber;

/**
 * Implements the ViewModel for the Special Offers page
 */
public class SpecialOffersViewModel2 extends BaseViewModel {
    private String imageUrl;

    private int selectedIndex = 0;

    public SpecialOffersViewModel2(@Nullable String defaultImageUrl) {
        // Built with no AppManager.
        super(null);
        imageUrl = defaultImageUrl;

        // The banner URL is fetched only when no default URL is given; a non-empty default is
        // never replaced.
        if (StringUtils.isNullOrEmpty(imageUrl)) {
            // load the special offers banner URL asynchronously
            GetSpecialOffersUrl get = new GetSpecialOffersUrl();
            get.execute(this::onSpecialOffersLoaded, SpecialOffersViewModel2::onSpecialOffersError);
        }
    }

    /**
     * Handles when the special offers banner fails to load
     *
     * @param e An RxJava exception
     */
    private static void onSpecialOffersError(RetrofitException e) throws Exception {
        // A failure is only logged; imageUrl stays null or empty.
        Timber.e(e, "Error loading SpecialOffers URL");
    }

    /**
     * Handles when the special offers banner has loaded
     *
     * @param response The response containing the URL of the image
     */
    protected void onSpecialOffersLoaded(@NonNull SpecialOffersUrlResponse response) {
        imageUrl = response.specialOffersBannerURL;
        // 30 is the raw binding id for getImageUrl.
        notifyPropertyChanged(30);
    }

    public void setSelectedIndex(int value) {
        selectedIndex = value;
        // The two ids cover selectedIndex and totalVisibility, which depends on it.
        notifyPropertyChanged(11);
        notifyPropertyChanged(12);
    }

    @Override
    protected void refreshData() {

    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @NonNull
    public String getTotalText(@NonNull Context context, int catTotal) {
        return context.getString(R.string.special_offers_total, catTotal);
    }

    @Bindable
    public int getTotalVisibility() {
        // The total is hidden for index 0 and below and shown for any higher index.
        return selectedIndex > 0 ? View.VISIBLE : View.GONE;
    }
}
