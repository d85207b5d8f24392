/*
 * Binds the signed-in settings screen: a profile header, a barcode view, eight
 * AccountMenuItemBinding rows, a contact-us footer, a progress overlay and the LinearLayout that
 * contains them. Each menu row is itself a binding for an included layout, and it exposes that
 * row's views through its own fields. inflateView builds the tree from
 * fragment_manage_settings_auth and returns this binding. The three-argument overload supplies the
 * default component.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.settings.help.SettingsContactUsFooterView;
import com.selrinex.mobile.selrinex.activity.settings.view.AccountProfileHeader;
import com.selrinex.mobile.widget.MPerksBarcodeView;
import com.selrinex.mobile.widget.ProgressView;

public abstract class FragmentManageSettingsAuthBinding extends ViewDataBinding {
    @NonNull
    public final MPerksBarcodeView mperksBarcodeView;
    /**
     * Included rows are nested bindings whose views belong to the included layout, so those views
     * are reached through these objects rather than through fields of this class.
     */
    @NonNull
    public final AccountMenuItemBinding accountItem;
    @NonNull
    public final AccountMenuItemBinding preferencesItem;
    @NonNull
    public final AccountMenuItemBinding ordersItem;
    @NonNull
    public final AccountMenuItemBinding savingsItem;
    @NonNull
    public final SettingsContactUsFooterView contactUsFooter;
    @NonNull
    public final ProgressView loadingOverlay;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AccountMenuItemBinding paymentItem;
    @NonNull
    public final AccountMenuItemBinding addressesItem;
    @NonNull
    public final AccountProfileHeader profileHeader;
    @NonNull
    public final AccountMenuItemBinding fingerprintItem;
    @NonNull
    public final AccountMenuItemBinding signOutItem;

    /**
     * The eight row bindings arrive as settingOne through settingEight and fill fields by
     * position. One to four fill account, preferences, orders and savings; five and six fill
     * payment and addresses; seven and eight fill fingerprint and sign-out.
     */
    protected FragmentManageSettingsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, MPerksBarcodeView headerContainer, AccountMenuItemBinding settingOne, AccountMenuItemBinding settingTwo, AccountMenuItemBinding settingThree, AccountMenuItemBinding settingFour, SettingsContactUsFooterView footer, ProgressView progress, LinearLayout settingsContainer, AccountMenuItemBinding settingFive, AccountMenuItemBinding settingSix, AccountProfileHeader headerMyProfile, AccountMenuItemBinding settingSeven, AccountMenuItemBinding settingEight) {
        super(_bindingComponent, _root, _localFieldCount);
        // mperksBarcodeView is filled from the headerContainer parameter.
        this.mperksBarcodeView = headerContainer;
        this.accountItem = settingOne;
        this.preferencesItem = settingTwo;
        this.ordersItem = settingThree;
        this.savingsItem = settingFour;
        this.contactUsFooter = footer;
        this.loadingOverlay = progress;
        this.container = settingsContainer;
        this.paymentItem = settingFive;
        this.addressesItem = settingSix;
        this.profileHeader = headerMyProfile;
        this.fingerprintItem = settingSeven;
        this.signOutItem = settingEight;
    }

    @NonNull
    public static FragmentManageSettingsAuthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManageSettingsAuthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal returns the binding generated for
        // fragment_manage_settings_auth. Passing a root with attachToRoot false sizes the view
        // against root without adding it.
        return (FragmentManageSettingsAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_settings_auth, root, attachToRoot, _bindingComponent);
    }
}
