/*
 * A closed account-event hierarchy whose one logged-out event equals only itself, by identity.
 */
package com.selrinex.mobile.event.account

sealed class AccountEvent {
    object LoggedOut : AccountEvent() {
        override fun hashCode(): Int = System.identityHashCode(this)

        override fun equals(other: Any?): Boolean = this === other
    }
}
