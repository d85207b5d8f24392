/*
 * Builds an explicit Intent that targets EnrollmentActivity from the given Context, with no extras
 * or flags.
 */
package com.selrinex.mobile.selrinex.activity.enrollment;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class EnrollmentActivityIntents {

  @NonNull
  public static Intent createIntent(@NonNull Context context) {
    return new Intent(context, EnrollmentActivity.class);
  }
}
