package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callbacks the step pages use to drive the host activity: changing pages, resetting, submitting
 * and tracking help.
 */
public interface SelfRemediationCallbacks {

  void previousStep();

  void nextStep();

  /**
   * True sends the stored barcode; false sends the form fields.
   */
  void submitTransaction(boolean barcode);

  void resetForm();

  /**
   * Null selects form mode; either way a submission starts.
   */
  void setBarcode(@Nullable String barcode);

  void trackHelp(@NonNull String action);
}
