/*
 * Signals that a named class was used before its named initialization method was called.
 */
package com.radiusnetworks.flybuy.sdk.exceptions

class FlyBuyInitializationException(
    className: String,
    initializationMethod: String
) : IllegalStateException(
    "$className has not been initialized. " +
            "Make sure to call $initializationMethod before calling this method."
)
