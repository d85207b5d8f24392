/*
 * Keeps an mPerks API client and a user token provider as private constructor state, and declares
 * no other members.
 */
package com.selrinex.mobile.mperks.backend

import com.selrinex.mobile.core.util.authentication.TokenProvider

public class MperksAccountGateway (private val mPerksApi: MperksAPIObservable,
                                   private var userTokenProvider: TokenProvider) {
}
