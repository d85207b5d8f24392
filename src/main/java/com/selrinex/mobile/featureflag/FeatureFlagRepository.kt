/*
 * Resolves feature flags by combining a local override helper with a remote config manager. Reads
 * check the local value first and fall back to the remote one, both for one-shot booleans and
 * strings and for the observable stream. Local state is written only through setLocalState, while
 * sync and readiness calls pass straight to the remote manager.
 */
package com.selrinex.mobile.featureflag

import com.selrinex.mobile.persistence.SelrinexUser
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.toCompletable

class FeatureFlagRepository(
    private val remoteConfigManager: FeatureFlagManager,
    private val localConfigManager: FeatureFlagHelper
) {

    fun syncUser(selrinexUser: SelrinexUser): Completable {
        return remoteConfigManager.syncUser(selrinexUser).toCompletable()
    }

    // A local override takes precedence over the remote value.
    fun isEnabled(feature: Feature): Boolean {
        return localConfigManager.getLocalEnabled(feature)
            ?: remoteConfigManager.getRemoteEnabled(feature)
    }

    fun <T> getRemoteString(feature: T): String
            where T : Feature, T : Feature.RemoteKeyed {
        // A null local string falls back to the remote string for the same feature.
        return localConfigManager.getLocalString(feature) ?: remoteConfigManager.getRemoteString(feature)
    }

    fun getLocalState(feature: Feature): TriState {
        return localConfigManager.getLocalState(feature)
    }

    fun observeEnabled(feature: Feature): Observable<Boolean> {
        // Emits nothing until both streams have emitted. An Unset local value maps to null, so the
        // remote value wins, while FalseState gives false even when remote is true. Repeated equal
        // results are dropped.
        return Observables.combineLatest(
            localConfigManager.observeLocal(feature),
            remoteConfigManager.observeRemote(feature)
        ) { local, remote ->
            local.toBoolean() ?: remote
        }.distinctUntilChanged()
    }

    fun setLocalState(feature: Feature, state: TriState) {
        localConfigManager.setLocalState(feature, state)
    }

    fun hasRemoteConfig(): Boolean {
        return remoteConfigManager.hasConfig()
    }

    fun hasLocalConfig(): Boolean {
        return remoteConfigManager.hasCachedConfig()
    }

    fun isRemoteReady(): Boolean {
        return remoteConfigManager.isReady()
    }
}
