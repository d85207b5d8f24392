package mobile.selrinex.com.meijergo

import android.app.Application
import android.content.Context
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.selrinex.mobile.featureflag.FeatureFlagHelper
import com.selrinex.mobile.featureflag.FeatureFlagManager
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import com.selrinex.mobile.persistence.UserManager
import mobile.selrinex.com.meijergo.utils.TimeProvider
import okhttp3.Headers

/** The app's flag repository as the scan-and-pay job tests use it: no global headers, flags at their defaults. */
internal fun scanJobFeatureFlags(context: Application) = FeatureFlagRepository(
    FeatureFlagManager(
        UserManager(context),
        LDClient.init(context, LDConfig.Builder().build(), LDUser.Builder("shopper").build(), 0),
        Headers.headersOf(),
    ),
    FeatureFlagHelper(context.getSharedPreferences("flags", Context.MODE_PRIVATE)),
)

/** The wall clock the trip repositories read. */
internal val scanJobClock = object : TimeProvider {
    override val getCurrentTimeInMillis: Long get() = System.currentTimeMillis()
}
