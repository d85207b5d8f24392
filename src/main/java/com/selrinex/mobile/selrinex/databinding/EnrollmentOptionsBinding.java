/*
 * Holds typed references to the views of the view_enrollment_options layout: a title and
 * description, two switches with their labels, an included footer-button binding, and the
 * text-alert and agreement sections. Instances come from the inflate methods, which build the
 * layout without a parent.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrinex.mobile.selrinex.R;

public abstract class EnrollmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final IncludeFooterButtonBinding headerSection;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout enrollmentOptionsTextAlerts;

  @NonNull
  public final TextView enrollmentOptionsAgreementDetails;

  /**
   * sectionWrapper is the text-alert section and footerText its agreement details; scrollView is
   * kept in no field.
   */
  protected EnrollmentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, Switch firstSwitch, LinearLayout optionsContainer,
      Switch secondSwitch, TextView firstLabel, TextView secondLabel,
      IncludeFooterButtonBinding headerSection, LinearLayout sectionWrapper, TextView footerText,
      ScrollView scrollView, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstSwitch = firstSwitch;
    this.optionsContainer = optionsContainer;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    // headerSection is a nested binding, not a view, so its own views are reached through it.
    this.headerSection = headerSection;
    this.footerText = footerText;
    this.actionText = actionText;
    this.enrollmentOptionsTextAlerts = sectionWrapper;
    this.enrollmentOptionsAgreementDetails = footerText;
  }

  @NonNull
  public static EnrollmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default data-binding component. The returned binding owns a new view tree
    // that the caller still has to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnrollmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach set to false means the root's XML layout parameters are
    // not resolved against any container until the caller adds the view.
    return (EnrollmentOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_enrollment_options, null, false, component);
  }
}
