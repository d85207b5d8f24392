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
import com.selrinex.mobile.navigation.NavigationMperksBarcode;
import com.selrinex.mobile.widget.ProgressView;

/**
 * Binding for the signed-in settings screen. It holds a header barcode, a profile header, eight
 * included setting rows, a footer, a progress view and the rows' container.
 */
public abstract class FragmentManageSettingsAuthBinding extends ViewDataBinding {
    @NonNull
    public final NavigationMperksBarcode barcode;
    @NonNull
    public final ImageCardBinding rowFirst;
    @NonNull
    public final ImageCardBinding rowSecond;
    @NonNull
    public final ImageCardBinding rowThird;
    @NonNull
    public final ImageCardBinding rowFourth;
    @NonNull
    public final SettingsContactUsFooterView footer;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageCardBinding rowFifth;
    @NonNull
    public final ImageCardBinding rowSixth;
    @NonNull
    public final AccountProfileHeader profileHeader;
    @NonNull
    public final ImageCardBinding rowSeventh;
    @NonNull
    public final ImageCardBinding rowEighth;

    /**
     * The parameter order differs from the field order. Rows five to eight come after the
     * container in the argument list, so a subclass must pass them in exactly this sequence.
     */
    protected FragmentManageSettingsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, NavigationMperksBarcode headerContainer, ImageCardBinding settingOne, ImageCardBinding settingTwo, ImageCardBinding settingThree, ImageCardBinding settingFour, SettingsContactUsFooterView footer, ProgressView progress, LinearLayout settingsContainer, ImageCardBinding settingFive, ImageCardBinding settingSix, AccountProfileHeader headerMyProfile, ImageCardBinding settingSeven, ImageCardBinding settingEight) {
        super(_bindingComponent, _root, _localFieldCount);
        // barcode is filled from the headerContainer parameter.
        this.barcode = headerContainer;
        this.rowFirst = settingOne;
        this.rowSecond = settingTwo;
        this.rowThird = settingThree;
        this.rowFourth = settingFour;
        this.footer = footer;
        this.progress = progress;
        // container takes settingsContainer. The row fields are filled in the same numeric order
        // as the setting parameters.
        this.container = settingsContainer;
        this.rowFifth = settingFive;
        this.rowSixth = settingSix;
        // profileHeader takes headerMyProfile.
        this.profileHeader = headerMyProfile;
        this.rowSeventh = settingSeven;
        this.rowEighth = settingEight;
    }

    /**
     * Inflates fragment_manage_settings_auth. root may be null when attachToRoot is false, for
     * example in a fragment's onCreateView.
     */
    @NonNull
    public static FragmentManageSettingsAuthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentManageSettingsAuthBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentManageSettingsAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_settings_auth, root, attachToRoot, _bindingComponent);
    }
}
