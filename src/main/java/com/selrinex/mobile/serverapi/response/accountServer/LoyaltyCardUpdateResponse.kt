/*
 * Reports a loyalty card update result through HasErrorType, deriving its error details from the
 * optional message.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import android.content.Context
import com.selrinex.mobile.serverapi.errorType.ErrorType
import com.selrinex.mobile.serverapi.errorType.HasErrorType

data class LoyaltyCardUpdateResponse(
    val success: Boolean = false,
    val errorMessage: String? = null
) : HasErrorType {
    override fun isSuccess(): Boolean = success

    /**
     * Builds a fresh ErrorType on each call, with a fixed result code and resource id.
     */
    override fun getErrorType(): ErrorType = object : ErrorType {
            override fun getResultCode(): Int = -1
            override fun isUnknown(): Boolean {
                // A missing, empty or whitespace-only message counts as unknown.
                return errorMessage.isNullOrBlank()
            }

            override fun getErrorString(context: Context): String {
                return errorMessage ?: ""
            }

            override fun getErrorResourceId(): Int = 0
        }
}
