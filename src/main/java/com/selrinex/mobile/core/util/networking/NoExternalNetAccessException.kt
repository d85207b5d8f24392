/*
 * An IOException subclass with optional message, distinguishable by type alone.
 */
package com.selrinex.mobile.core.util.networking

import java.io.IOException

class NoExternalNetAccessException : IOException {
    constructor() : super()
    constructor(message: String) : super(message)
}
