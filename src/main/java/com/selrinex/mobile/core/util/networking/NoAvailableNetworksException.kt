/*
 * A plain IOException subclass that callers can catch by its own type.
 */
package com.selrinex.mobile.core.util.networking

import java.io.IOException

class NoAvailableNetworksException : IOException {
    constructor() : super()
    constructor(message: String) : super(message)
}
