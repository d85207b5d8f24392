/*
 * Supplies the CreationExtras used to build ViewModels for an activity.
 */
package com.selrinex.mobile.mperks.ux

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the provided extras producer or the activity's default extras. */
class ActivityExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * The producer runs again on every call; only when it is null are the activity's default extras
   * used instead.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
