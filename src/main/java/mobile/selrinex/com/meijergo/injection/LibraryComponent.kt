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
import mobile.selrinex.com.meijergo.service.apis.CouponAPI
import okhttp3.Headers

/**
 * Retrofit API interfaces come in as component dependencies, so whoever builds the component must
 * supply them.
 */
@Component(
        dependencies = [

            // Inject Retrofit API as dependencies

            CustomerCartAPI::class,
            CheckoutAPI::class,
            CouponAPI::class,
            StoreSearchAPIProtocol::class,
            OfferAPIV1::class
        ],
        modules = [
            MoshiModule::class,
            RetrofitModule::class,
            ProfileServiceModule::class,
            CouponVariantModule::class,
            OfferVariantModule::class,
            ViewModelModule::class,
            AssistedInject_AssistedViewModelModule::class
        ]
)
interface LibraryComponent {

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
        // All four instances are bound at creation time. GlobalHeaders may be null, and consumers
        // must accept that.
        fun create(
                @BindsInstance @ForApplication application: Application,
                @BindsInstance @RetrofitSelrinexAPIAuthTokenProvider authTokenProvider: TokenProvider,
                @BindsInstance @FeatureFlags featureManager: FeatureFlagRepository,
                @Nullable @BindsInstance @GlobalHeaders globalHeaders: Headers
        ): LibraryComponent
    }
}
