/*
 * Exposes only the ScrollView of the enrollment screen, which arrives as the last constructor
 * argument, sign2. The other views, including the NewPhoneAndPinEntryView, are passed to the
 * constructor but have no matching fields in this class.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.activity.enrollment.view.NewPhoneAndPinEntryView;

public abstract class EnrollmentScrollBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    protected EnrollmentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, Button signInButton, FrameLayout phoneEntryRoot, TextView titleTextView, TextView subtitleTextView, NewPhoneAndPinEntryView entryView, ConstraintLayout content, ScrollView sign2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = sign2;
    }
}
