/*
 * Dagger bindings that expose ViewModelFactory as the ViewModelProvider.Factory. They also add
 * each listed ViewModel to the class-keyed map of Providers that the factory reads. Each entry's
 * key is the class given in its ViewModelKey, which is what the factory matches against the class
 * a fragment requests.
 */
package mobile.selrinex.com.meijergo.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutViewModel
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemQuantityViewModel
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel

/**
 * ViewModelModule maps ViewModel classes to methods. This map is used by the ViewModelFactory
 * to create instances of these ViewModels.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun provideViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(key = KeyInItemCodeViewModel::class)
    abstract fun provideKeyInItemCodeViewModel(keyInItemCodeViewModel: KeyInItemCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(key = KeyInItemQuantityViewModel::class)
    abstract fun provideKeyInItemQuantityViewModel(keyInItemQuantityViewModel: KeyInItemQuantityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(key = NextGenCheckoutViewModel::class)
    abstract fun provideNextGenCheckoutViewModel(nextGenCheckoutViewModel: NextGenCheckoutViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(key = OrderSummaryViewModel::class)
    abstract fun provideOrderSummaryViewModel(orderSummaryViewModel: OrderSummaryViewModel): ViewModel
}
