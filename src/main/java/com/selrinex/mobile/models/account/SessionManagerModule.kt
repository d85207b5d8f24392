/*
 * Hands the given MPerksAccountManager back unchanged wherever a SessionManager is requested.
 */
package com.selrinex.mobile.models.account

import com.selrinex.mobile.persistence.SessionManager

/**
 * Provides [MPerksAccountManager] as the [SessionManager].
 */
internal object SessionManagerModule {

    fun provideSessionManager(mPerksAccountManager: MPerksAccountManager): SessionManager =
        mPerksAccountManager
}
