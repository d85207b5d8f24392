/*
 * Combines a token and a resource into one Pair through RxJava's BiFunction, with the token first
 * and the resource second.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.core.util.authentication.BearerToken
import com.selrinex.mobile.core.util.content.Resource
import io.reactivex.functions.BiFunction

/** Pairs the bearer token with the content resource. */
class TokenContentZip : BiFunction<BearerToken, Resource<*>, Pair<BearerToken, Resource<*>>> {
    /**
     * The Pair holds the same two instances, with no checks on either value.
     */
    override fun apply(token: BearerToken, resource: Resource<*>): Pair<BearerToken, Resource<*>> {
        return token to resource
    }
}
