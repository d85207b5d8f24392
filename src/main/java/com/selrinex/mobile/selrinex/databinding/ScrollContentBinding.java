/*
 * Base binding whose fields name the roles of generic constructor arguments; for example, the
 * first MaterialButton becomes addDeliveryInstructionsButton. Two fields, addressForm and
 * deliveryInstructionsSection, hold bindings of included layouts rather than views.
 */
package com.selrinex.mobile.selrinex.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrinex.mobile.widget.ProgressView;

public abstract class ScrollContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addDeliveryInstructionsButton;

  /**
   * Views inside the included form are reached through this nested binding, not as fields here.
   */
  @NonNull
  public final EnrollmentFormBinding2 addressForm;

  @NonNull
  public final SwitchMaterial deliveryToggle;

  @NonNull
  public final MaterialButton deleteAddressButton;

  @NonNull
  public final ListCardBinding4 deliveryInstructionsSection;

  @NonNull
  public final ProgressView loadingOverlay;

  @NonNull
  public final MaterialCheckBox deliveryOptionToggle;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Mapping is by position: primaryButton goes to addDeliveryInstructionsButton, secondaryButton
   * to deleteAddressButton and tertiaryButton to saveButton. contentInclude goes to addressForm,
   * headerInclude to deliveryInstructionsSection, switchToggle and checkBox to the two delivery
   * toggles, and progressView to loadingOverlay. The ScrollView gets no field.
   */
  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, ScrollView scrollContent, EnrollmentFormBinding2 contentInclude,
      SwitchMaterial switchToggle, MaterialButton secondaryButton,
      ListCardBinding4 headerInclude, ProgressView progressView, MaterialCheckBox checkBox,
      MaterialButton tertiaryButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeliveryInstructionsButton = primaryButton;
    this.addressForm = contentInclude;
    this.deliveryToggle = switchToggle;
    this.deleteAddressButton = secondaryButton;
    this.deliveryInstructionsSection = headerInclude;
    this.loadingOverlay = progressView;
    this.deliveryOptionToggle = checkBox;
    this.saveButton = tertiaryButton;
    this.toolbar = toolbar;
  }
}
