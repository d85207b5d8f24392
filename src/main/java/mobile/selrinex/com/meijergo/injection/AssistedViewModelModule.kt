/*
 * Dagger module that binds AssistedViewModelCallback to AssistedViewModelCallbackImpl. It also
 * includes the generated AssistedInject module for assisted-injection factories.
 */
package mobile.selrinex.com.meijergo.injection

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Binds
import dagger.Module

/**
 * AssistedViewModelModule binds our default implementation of AssistedViewModelCallback
 */
@AssistedModule
@Module(includes = [AssistedInject_AssistedViewModelModule::class])
abstract class AssistedViewModelModule {

    @Binds
    abstract fun provideViewModelAssistant(viewModelCallbackImpl: AssistedViewModelCallbackImpl): AssistedViewModelCallback
}
