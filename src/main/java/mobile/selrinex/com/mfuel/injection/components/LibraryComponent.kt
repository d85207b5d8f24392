/*
 * Dagger singleton graph built from ViewModelModule and three caller-supplied instances, which
 * then injects members into each listed fragment type. Because both the component and
 * AssistedViewModelCallbackImpl are singleton-scoped, one callback instance is shared across the
 * graph.
 */
package mobile.selrinex.com.mfuel.injection.components

import android.app.Application
import com.selrinex.mobile.core.util.authentication.TokenProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import mobile.selrinex.com.mfuel.fragments.fueling.FuelingFragment
import mobile.selrinex.com.mfuel.fragments.location.LocationFragment
import mobile.selrinex.com.mfuel.fragments.payment.PaymentFragment
import mobile.selrinex.com.mfuel.fragments.pumpinfo.PumpInfoFragment
import mobile.selrinex.com.mfuel.fragments.receipt.ReceiptFragment
import mobile.selrinex.com.mfuel.fragments.stores.AvailableStoresFragment
import mobile.selrinex.com.mfuel.fragments.warning.ActivatePumpFragment
import mobile.selrinex.com.mfuel.injection.ForApplication
import mobile.selrinex.com.mfuel.injection.module.ViewModelModule
import okhttp3.Headers

@Component(modules = [ViewModelModule::class])
@Singleton
interface LibraryComponent {

    @Component.Factory
    interface Factory {

        /**
         * All three arguments become bindings. The Application is reachable only under the
         * ForApplication qualifier, and the token provider may be null.
         */
        fun create(@ForApplication @BindsInstance application: Application,
                   @BindsInstance authTokenProvider: TokenProvider?,
                   @BindsInstance globalHeaders: Headers
        ): LibraryComponent
    }

    fun inject(fuelingFragment: FuelingFragment)

    fun inject(locationFragment: LocationFragment)

    fun inject(paymentFragment: PaymentFragment)

    fun inject(pumpInfoFragment: PumpInfoFragment)

    fun inject(receiptFragment: ReceiptFragment)

    fun inject(availableStoresFragment: AvailableStoresFragment)

    fun inject(activatePumpFragment: ActivatePumpFragment)
}
