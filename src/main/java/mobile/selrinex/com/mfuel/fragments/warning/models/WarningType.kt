/*
 * Maps a service response ID to a pair of string resource IDs, one for the primary warning text
 * and one for the secondary. The when covers each listed ResponseId case, and OFFLINE and
 * UNAVAILABLE share one message pair.
 */
package mobile.selrinex.com.mfuel.fragments.warning.models

import androidx.annotation.StringRes

import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.service.response.ResponseId

data class WarningType(
  @StringRes val primaryMessage: Int,
  @StringRes val secondaryMessage: Int
) {

  companion object {
    fun toWarningType(responseId: ResponseId): WarningType {
      return when (responseId) {
        ResponseId.SUCCESS -> {
          // No warning should be shown on success
          WarningType(0, 0)
        }
        ResponseId.ALREADY_IN_USE -> {
          WarningType(
            R.string.already_in_use_message_primary,
            R.string.already_in_use_message_secondary
          )
        }
        // Both of these responses produce the same unavailable messages.
        ResponseId.OFFLINE,
        ResponseId.UNAVAILABLE -> {
          WarningType(
            R.string.unavailable_message_primary,
            R.string.unavailable_message_secondary
          )
        }
        ResponseId.PAYMENT_FAILED -> {
          WarningType(
            R.string.payment_failed_message_primary,
            R.string.payment_failed_message_secondary
          )
        }
        ResponseId.ACTIVATION_FAILED -> {
          WarningType(
            R.string.activation_failed_message_primary,
            R.string.activation_failed_message_secondary
          )
        }
      }
    }
  }
}
