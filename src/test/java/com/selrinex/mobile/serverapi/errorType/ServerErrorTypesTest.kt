package com.selrinex.mobile.serverapi.errorType

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException.ExceptionKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServerErrorTypesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun accountServiceErrorTextMapsToItsTypeAndUnknownTextToUnknownError() {
        assertSame(AccountServiceErrorType.INVALID_CREDENTIALS, AccountServiceErrorType.from("invalid_credentials"))
        assertSame(AccountServiceErrorType.ACCOUNT_LOCKED, AccountServiceErrorType.from("ACCOUNT_LOCKED"))
        assertSame(AccountServiceErrorType.UNKNOWN_ERROR, AccountServiceErrorType.from("no such error"))
        assertSame(AccountServiceErrorType.UNKNOWN_ERROR, AccountServiceErrorType.from(null))
        AccountServiceErrorType.values().forEach {
            assertSame(it, AccountServiceErrorType.from(it.serviceErrorString))
        }
    }

    @Test
    fun resultCodesMapToTheirTypesAndUnknownCodesToUnknownError() {
        assertSame(AddOfferErrorType.CLIPPED_COUPONS_LIMIT_ERROR,
            AddOfferErrorType.from(AddOfferErrorType.CLIPPED_COUPONS_LIMIT_ERROR.resultCode))
        assertSame(AddOfferErrorType.UNKNOWN_ERROR, AddOfferErrorType.from(-5))
        assertSame(SubmitTransactionErrorType.UNKNOWN_ERROR, SubmitTransactionErrorType.from(12345))
        // The server's own message wins over the status's message; a blank one does not.
        val withMessage = SubmitTransactionErrorType.TRANSACTION_NOT_FOUND.message("Receipt is 91 days old")
        assertEquals("Receipt is 91 days old", withMessage.getErrorString(context))
        assertSame(SubmitTransactionErrorType.TRANSACTION_NOT_FOUND,
            SubmitTransactionErrorType.TRANSACTION_NOT_FOUND.message(" "))
    }

    @Test
    fun retrofitExceptionMessageComesFromErrorTypeElseFromKind() {
        assertEquals(context.getString(R.string.account_error_account_locked),
            RetrofitException.serverError(AccountServiceErrorType.ACCOUNT_LOCKED).getMessage(context))
        val network = context.getString(R.string.error_retrofit_network)
        val general = context.getString(R.string.error_message_network_general)
        assertEquals(network, RetrofitException.networkError(java.io.IOException()).getMessage(context))
        assertEquals(network, RetrofitException(ExceptionKind.REQUEST_TIMED_OUT, Exception()).getMessage(context))
        assertEquals(general, RetrofitException.unexpectedError(IllegalStateException()).getMessage(context))
        assertEquals(ExceptionKind.SERVER, RetrofitException.serverError(WeeklyAdErrortype.WEEKLY_AD_LOADING_DETAIL_ERROR).exceptionKind)
    }
}
