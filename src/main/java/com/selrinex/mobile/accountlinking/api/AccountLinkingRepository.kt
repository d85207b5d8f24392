/*
 * Turns a phone number into a Resource<Boolean> that says whether the server marks it textable.
 * The request goes through AccountLinkingApi on the IO scheduler, and the response is mapped
 * inside Resource.catching. The success value comes from the body; for HTTP failures, a Throwable
 * carries the server's errorMsg, decoded with Moshi.
 */
package com.selrinex.mobile.accountlinking.api

import com.selrinex.mobile.accountlinking.api.model.ValidatePhoneNumberErrorResponse
import com.selrinex.mobile.accountlinking.api.model.ValidatePhoneNumberRequest
import com.selrinex.mobile.accountlinking.api.model.ValidatePhoneNumberResponse
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.retrofit.bodyOrThrow
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

class AccountLinkingRepository(
    private val accountLinkingApi: AccountLinkingApi,
    private val moshi: Moshi
) {

    fun validatePhoneNumber(phoneNumber: String): Single<Resource<Boolean>> {
        return accountLinkingApi.validatePhoneNumber(ValidatePhoneNumberRequest(phoneNumber))
            .subscribeOn(Schedulers.io())
            .map { mapValidateResult(it) }
    }

    /**
     * Resource.catching is given false as its first argument; dataProvider decides the success
     * value.
     */
    private fun mapValidateResult(result: Response<ValidatePhoneNumberResponse>): Resource<Boolean> {
        return Resource.catching(
            false,
            errorProvider = {
                (it as? HttpException)?.response()?.errorBody()
                    ?.let { errorBody ->
                        val json = try {
                            errorBody.string()
                        } catch (e: IOException) {
                            return@let null
                        }
                        val message = try {
                            moshi.adapter(ValidatePhoneNumberErrorResponse::class.java)
                                .fromJson(json)?.errorMessage
                        } catch (e: IOException) {
                            return@let null
                        } catch (e: JsonDataException) {
                            return@let null
                        }
                        // An error body {"success":"false","errorMsg":"Bad number"} yields
                        // Throwable("Bad number"); if fromJson returns null, the message is null.
                        return@let Throwable(message)
                    } ?: it
            },
            dataProvider = {
                result.bodyOrThrow()?.isTextable.equals("true", ignoreCase = true)
            })
    }

}
