package com.selrinex.mobile.featureflag

import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClientInterface
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyClientFactory
import com.selrinex.mobile.persistence.SelrinexUser
import com.selrinex.mobile.persistence.UserManager
import io.reactivex.Observable
import okhttp3.Headers
import java.util.concurrent.Future

/**
 * Remote feature flags from the LaunchDarkly client, evaluated for the current shopper. A feature
 * limited to stores is on when its flag value lists the store's id.
 */
class FeatureFlagManager(
    private val userManager: UserManager,
    private val client: LDClientInterface,
    private val headers: Headers
) {

    /** Re-evaluates the flags for the given shopper. */
    fun syncUser(user: SelrinexUser): Future<Void> =
        client.identify(
            LaunchDarklyClientFactory.buildLdUser(user.userId, headers["Platform"], headers["Version"], headers["Build"])
        )

    fun getRemoteEnabled(feature: Feature): Boolean =
        if (feature is Feature.StoreIdProvider) {
            storeIds(client.stringVariation(feature.key, "")).contains(feature.storeIdValue)
        } else {
            client.boolVariation(feature.key, feature.defaultEnabled)
        }

    fun <T> getRemoteString(feature: T): String where T : Feature, T : Feature.RemoteKeyed =
        client.stringVariation(feature.remoteKey, feature.defaultValue)

    /** Emits the current remote value, then again whenever the flag changes. */
    fun observeRemote(feature: Feature): Observable<Boolean> = Observable.create { emitter ->
        val listener = FeatureFlagChangeListener { emitter.onNext(getRemoteEnabled(feature)) }
        client.registerFeatureFlagListener(feature.key, listener)
        emitter.setCancellable { client.unregisterFeatureFlagListener(feature.key, listener) }
        emitter.onNext(getRemoteEnabled(feature))
    }

    fun hasConfig(): Boolean = client.isInitialized

    fun hasCachedConfig(): Boolean = client.isInitialized

    fun isReady(): Boolean = client.isInitialized

    private fun storeIds(value: String): Set<Int> =
        value.split(',', '[', ']', ' ').mapNotNull { it.trim().toIntOrNull() }.toSet()
}
