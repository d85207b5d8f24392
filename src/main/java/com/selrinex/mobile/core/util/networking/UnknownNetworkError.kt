/*
 * Another bare IOException subclass, built with or without a message.
 */
package com.selrinex.mobile.core.util.networking

import java.io.IOException

class UnknownNetworkError : IOException {
    constructor() : super()
    constructor(message: String) : super(message)
}
