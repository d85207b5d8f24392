/*
 * Holds the account server's reply to an update confirmation as Gson reads it, and reports its
 * outcome through HasErrorType. Success comes from the success field alone, while the error type
 * is read from the JSON key errorMessage and kept private behind getErrorType.
 */
package com.selrinex.mobile.serverapi.response.accountServer

import com.google.gson.annotations.SerializedName
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.errorType.ErrorType
import com.selrinex.mobile.serverapi.errorType.HasErrorType

data class UpdateConfirmationResponse(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("accountId")
    val accountId: Long = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("errorMessage")
    private val errorType: AccountServiceErrorType? = null,
) : HasErrorType {
    /**
     * Builds a reply that carries only a success flag, with every other field left at its empty
     * default.
     */
    constructor(
        success: Boolean,
    ) : this(
        id = 0,
        accountId = 0,
        message = null,
        success = success,
        errorType = null,
    )

    override fun getErrorType(): ErrorType? = errorType

    override fun isSuccess(): Boolean = success
}
