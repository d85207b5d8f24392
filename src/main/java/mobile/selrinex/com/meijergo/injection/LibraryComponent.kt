/*
 * Dagger component for the library, built through its Factory from host-supplied objects that
 * become injectable bindings. It then fills the @Inject members of the listed fragments. Its
 * modules supply the rest of the graph, including the class-keyed ViewModel map and the
 * ViewModelProvider.Factory from ViewModelModule.
 */
package mobile.selrinex.com.meijergo.injection

import android.app.Application
import androidx.annotation.Nullable
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.featureflag.FeatureFlagRepository
import dagger.BindsInstance
import dagger.Component
import mobile.selrinex.com.meijergo.fragments.checkout.CheckoutFragment
import mobile.selrinex.com.meijergo.fragments.checkout.NextGenCheckoutFragment
import mobile.selrinex.com.meijergo.fragments.customersurvey.SelrinexGoCustomerSurveyDialogFragment
import mobile.selrinex.com.meijergo.fragments.home.SelrinexGoHomeFragment
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemCodeFragment
import mobile.selrinex.com.meijergo.fragments.keyinitem.KeyInItemQuantityFragment
import mobile.selrinex.com.meijergo.fragments.ordersummary.OrderSummaryFragment
import mobile.selrinex.com.meijergo.fragments.scanning.ScanningFragment
import mobile.selrinex.com.meijergo.fragments.stores.AvailableStoresFragment
import okhttp3.Headers

@Component(
        modules = [
            LibraryModule::class,
            ViewModelModule::class,
            AssistedInject_AssistedViewModelModule::class
        ]
)
interface LibraryComponent {

    /**
     * Each inject overload takes one exact fragment type. A subclass passed here gets only the
     * members that the declared type has filled.
     */
    fun inject(checkoutFragment: CheckoutFragment)
    fun inject(fragment: NextGenCheckoutFragment)
    fun inject(surveyFragment: SelrinexGoCustomerSurveyDialogFragment)
    fun inject(selrinexGoHomeFragment: SelrinexGoHomeFragment)
    fun inject(fragment: KeyInItemCodeFragment)
    fun inject(quantityFragment: KeyInItemQuantityFragment)
    fun inject(orderSummaryFragment: OrderSummaryFragment)
    fun inject(scanningFragment: ScanningFragment)
    fun inject(availableStoresFragment: AvailableStoresFragment)

    @Component.Factory
    interface Factory {
        // Each argument is bound as an instance in the graph. The Application is reachable only
        // under the @ForApplication qualifier, while the token provider, feature flags and headers
        // are bound by their type alone.
        fun create(
                @BindsInstance @ForApplication application: Application,
                @BindsInstance authTokenProvider: TokenProvider,
                @BindsInstance featureManager: FeatureFlagRepository,
                @Nullable @BindsInstance globalHeaders: Headers
        ): LibraryComponent
    }
}
