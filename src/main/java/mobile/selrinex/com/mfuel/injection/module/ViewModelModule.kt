/*
 * Feeds ViewModelFactory: binds it as ViewModelProvider.Factory and contributes five view model
 * classes to the class-keyed provider map it searches, pulling in the assisted module alongside.
 */
package mobile.selrinex.com.mfuel.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import mobile.selrinex.com.mfuel.fragments.fueling.viewmodel.FuelingViewModel
import mobile.selrinex.com.mfuel.fragments.payment.viewmodel.PaymentViewModel
import mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel.PumpInfoViewModel
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.AvailableStoresViewModel
import mobile.selrinex.com.mfuel.fragments.warning.viewmodel.ActivatePumpViewModel
import mobile.selrinex.com.mfuel.injection.ViewModelFactory
import mobile.selrinex.com.mfuel.injection.ViewModelKey

/**
 * Including AssistedViewModelModule makes the callback binding part of every graph that uses this
 * module.
 */
@Module(includes = [AssistedViewModelModule::class])
abstract class ViewModelModule {

    /**
     * Anyone requesting ViewModelProvider.Factory from the graph receives ViewModelFactory.
     */
    @Binds abstract fun provideViewModelFactory(viewModelFactory: ViewModelFactory) : ViewModelProvider.Factory

    /**
     * Each IntoMap entry adds one key, and a second binding under the same ViewModelKey class
     * fails at Dagger compile time. A class absent here can only come from the callback or from a
     * subtype key.
     */
    @Binds @IntoMap @ViewModelKey(key = AvailableStoresViewModel::class) abstract fun provideAvailableStoresViewModel(availableStoresViewModel: AvailableStoresViewModel) : ViewModel

    @Binds @IntoMap @ViewModelKey(key = FuelingViewModel::class) abstract fun provideFuelingViewModel(fuelingViewModel: FuelingViewModel) : ViewModel

    @Binds @IntoMap @ViewModelKey(key = PaymentViewModel::class) abstract fun providePaymentViewModel(paymentViewModel: PaymentViewModel) : ViewModel

    @Binds @IntoMap @ViewModelKey(key = PumpInfoViewModel::class) abstract fun providePumpInfoViewModel(locationViewModel: PumpInfoViewModel) : ViewModel

    @Binds @IntoMap @ViewModelKey(key = ActivatePumpViewModel::class) abstract fun provideActivatePumpViewModel(activatePumpViewModel: ActivatePumpViewModel) : ViewModel
}
