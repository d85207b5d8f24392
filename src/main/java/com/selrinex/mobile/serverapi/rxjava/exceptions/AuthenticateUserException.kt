package com.selrinex.mobile.serverapi.rxjava.exceptions

import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository

/**
 * A sign-in that the account server refused, with the way the shopper tried to sign in.
 */
class AuthenticateUserException(
    exception: RetrofitException,
    val loginType: AccountRepository.LoginType
) : RetrofitException(
    exception.message,
    exception.url,
    exception.response,
    exception.exceptionKind,
    exception,
    exception.errorType
)
