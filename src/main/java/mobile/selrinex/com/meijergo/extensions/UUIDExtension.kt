package mobile.selrinex.com.meijergo.extensions

import java.util.UUID

// A common extension method to take a UUID and tell us if it is "empty" i.e. either null or an empty string
fun UUID?.isNotEmpty(): Boolean {
    // A null UUID counts as empty; a non-null UUID always prints as a non-empty string.
    if (this == null) {
        return false
    } else {
        val stringUUID = toString()
        return stringUUID != ""
    }
}
