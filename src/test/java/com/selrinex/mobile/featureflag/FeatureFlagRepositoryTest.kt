package com.selrinex.mobile.featureflag

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyAndroidClientFactory
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyConfigFactory
import com.selrinex.mobile.featureflag.launchdarkly.LaunchDarklyUserFactory
import com.selrinex.mobile.persistence.UserManager
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {

    private val application = RuntimeEnvironment.getApplication()
    private val remoteFlags = application.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE)

    /** Built the way the DI component builds it; no global headers yet, so an empty set. */
    private fun repository(): FeatureFlagRepository {
        val userManager = UserManager(application)
        val headers = Headers.headersOf()
        val client = LaunchDarklyAndroidClientFactory.provideAndroidClient(
            application,
            LaunchDarklyConfigFactory.provideClient(),
            LaunchDarklyUserFactory.provideUser(userManager, headers),
        )
        return FeatureFlagRepository(
            FeatureFlagManager(userManager, client, headers),
            FeatureFlagHelper(application.getSharedPreferences("feature_overrides", Context.MODE_PRIVATE)),
        )
    }

    @Test
    fun defaultsApplyUntilTheRemoteValueAndALocalOverrideWinsOverBoth() {
        val repository = repository()
        assertTrue(repository.isEnabled(Feature.DepartmentTierExperience))
        assertFalse(repository.isEnabled(FeatureFlag.CouponsV2))

        remoteFlags.edit().putString(FeatureFlag.CouponsV2.key, "true")
            .putString(Feature.DepartmentTierExperience.key, "false").commit()
        assertTrue(repository.isEnabled(FeatureFlag.CouponsV2))
        assertFalse(repository.isEnabled(Feature.DepartmentTierExperience))

        repository.setLocalState(FeatureFlag.CouponsV2, TriState.FalseState)
        assertFalse(repository.isEnabled(FeatureFlag.CouponsV2))
        assertEquals(TriState.FalseState, repository().getLocalState(FeatureFlag.CouponsV2))

        repository.setLocalState(FeatureFlag.CouponsV2, TriState.Unset)
        assertTrue(repository.isEnabled(FeatureFlag.CouponsV2))
    }

    @Test
    fun aStoreLimitedFeatureIsOnOnlyForTheListedStores() {
        remoteFlags.edit().putString(Feature.OrderSubstitutionsReview().key, "[12, 31]").commit()
        val repository = repository()
        assertTrue(repository.isEnabled(Feature.OrderSubstitutionsReview(31)))
        assertFalse(repository.isEnabled(Feature.OrderSubstitutionsReview(13)))
        assertFalse(repository.isEnabled(Feature.OrderSubstitutionsReview()))
    }
}
