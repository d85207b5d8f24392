package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.content.Resource2
import io.reactivex.functions.BiFunction

/** Pairs the bearer token with the content resource. */
class TokenContentZip : BiFunction<BearerToken, Resource2<*>, Pair<BearerToken, Resource2<*>>> {
    /**
     * Pairs the token and resource with the token first; the pair is not checked or changed.
     */
    override fun apply(token: BearerToken, resource: Resource2<*>): Pair<BearerToken, Resource2<*>> {
        return token to resource
    }
}
