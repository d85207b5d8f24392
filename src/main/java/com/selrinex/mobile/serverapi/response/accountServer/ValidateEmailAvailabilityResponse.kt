/*
 * Wraps the answer to an email availability check, read by Gson. The reply counts as a success
 * only when conflictType is NO_CONFLICT, so a missing or null conflictType counts as failure.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.serverapi.errorType.EmailConflictErrorType
import com.selrinex.mobile.serverapi.errorType.ErrorType
import com.selrinex.mobile.serverapi.errorType.HasErrorType

data class ValidateEmailAvailabilityResponse(
    @SerializedName("conflictType")
    val conflictType: EmailConflictErrorType? = null,
    @SerializedName("name")
    val name: String? = null
) : HasErrorType {

    override fun getErrorType(): ErrorType? = conflictType

    override fun isSuccess(): Boolean = conflictType == EmailConflictErrorType.NO_CONFLICT
}
