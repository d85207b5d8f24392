/*
 * Sets ignoreUnknownKeys, so decoding with the resulting Json skips fields the target classes lack
 * instead of failing.
 */
package com.raltetia.roktsdk

import kotlinx.serialization.json.JsonBuilder

// Configuration applied when building the view model's Json instance.
private object RoktViewModelJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
