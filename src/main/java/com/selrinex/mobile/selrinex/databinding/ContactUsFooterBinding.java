/*
 * Abstract binding for the settings contact-us footer layout, exposing its title, phone and email
 * text views. The static inflate methods inflate that layout and return the binding the data
 * binding library creates for it.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class ContactUsFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerEmail;
    @NonNull
    public final TextView footerPhone;

    @NonNull
    public final TextView footerTitle;

    protected ContactUsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout footerLayout, TextView footerTitle,
                                     TextView footerPhone, LinearLayout paymentOptionLayout,
                                     TextView footerEmail) {

        super(_bindingComponent, _root, _localFieldCount);

        this.footerTitle = footerTitle;
        this.footerPhone = footerPhone;
        this.footerEmail = footerEmail;
    }

    @NonNull
    public static ContactUsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactUsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_settings_contact_us_footer into root, attaching
        // it only when attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<ContactUsFooterBinding>inflateInternal(inflater, R.layout.view_settings_contact_us_footer, root, attachToRoot, component);
    }
}
