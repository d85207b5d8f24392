/*
 * Builds a library dependency graph from the application, a token provider and shared headers, and
 * shares it process-wide. Instance.create must run first to store an MFuel. The companion's
 * libraryComponent then reads that stored instance on first access and keeps its component.
 */
package mobile.selrinex.com.mfuel

import android.app.Application
import com.selrinex.mobile.core.util.authentication.TokenProvider
import mobile.selrinex.com.mfuel.injection.components.DaggerLibraryComponent
import mobile.selrinex.com.mfuel.injection.components.LibraryComponent
import okhttp3.Headers

class MFuel(application: Application, authTokenProvider: TokenProvider, globalHeaders: Headers) {
    internal val libraryComponent: LibraryComponent = DaggerLibraryComponent.factory().create(application, authTokenProvider, globalHeaders)

    object Instance {
        internal var mfuel: MFuel? = null

        @JvmStatic
        fun create(application: Application, authTokenProvider: TokenProvider, globalHeaders: Headers) {
            mfuel = MFuel(application, authTokenProvider, globalHeaders)
        }
    }

    companion object {

        /**
         * Evaluated once: a later create does not change the cached component. A throw here leaves
         * the value unset, so the next read tries again.
         */
        private val libraryComponentDelegate = lazy {
            if (Instance.mfuel == null) {
                throw RuntimeException("Must initialize the mfuel variable by calling ShopAndScan.Instance.create(application)")
            }
            Instance.mfuel!!.libraryComponent
        }

        val libraryComponent: LibraryComponent
            get() {
                return libraryComponentDelegate.value
            }
    }
}
