/*
 * Takes an mPerks API client and a user token provider as private constructor state, and declares
 * no body.
 */
package com.selrinex.mobile.mperks.backend

import com.selrinex.mobile.core.util.authentication.TokenProvider

public class MperksAccountService (private val mPerksApi: MperksAPIObservable,
                            private var userTokenProvider: TokenProvider
)
