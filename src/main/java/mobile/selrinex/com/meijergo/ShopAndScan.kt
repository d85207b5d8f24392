/*
 * Holds the library's dependency graph, which the Dagger factory builds from the application,
 * token provider, feature flags and global headers. Instance.create builds the shared instance;
 * the companion's libraryComponent reads it lazily and throws if create has not run yet.
 */
package mobile.selrinex.com.meijergo

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import mobile.selrinex.com.meijergo.injection.DaggerLibraryComponent
import mobile.selrinex.com.meijergo.injection.LibraryComponent
import okhttp3.Headers

/*
* ShopAndScan library object
*/
@StabilityInferred(parameters = 0)
class ShopAndScan private constructor(
    application: Application,
    authTokenProvider: TokenProvider,
    featureManager: FeatureFlagRepository,
    globalHeaders: Headers,
) {
    internal val libraryComponent: LibraryComponent =
        DaggerLibraryComponent.factory().create(
            application,
            authTokenProvider,
            featureManager,
            globalHeaders
        )

    companion object {
        // The first successful read is cached, so a later create call does not replace a component
        // already handed out; a failed read throws and is tried again on the next access.
        val libraryComponent by lazy {
            Instance.shopAndScan?.libraryComponent
                ?: throw RuntimeException("Must initialize the shopAndScan variable by calling ShopAndScan.Instance.create(application)").apply {
                    printStackTrace()
                }
        }
    }

    @StabilityInferred(parameters = 0)
    object Instance {
        internal var shopAndScan: ShopAndScan? = null

        @JvmStatic
        fun create(
            application: Application,
            authTokenProvider: TokenProvider,
            featureManager: FeatureFlagRepository,
            globalHeaders: Headers,
        ) {
            // Each call replaces the stored instance.
            shopAndScan = ShopAndScan(
                application,
                authTokenProvider,
                featureManager,
                globalHeaders
            )
        }
    }
}
