/*
 * Adds assisted-injection factory bindings and exposes the singleton callback implementation under
 * its interface.
 */
package mobile.selrinex.com.mfuel.injection.module

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Binds
import dagger.Module
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallback
import mobile.selrinex.com.mfuel.injection.AssistedViewModelCallbackImpl

@AssistedModule
@Module(includes = [AssistedInject_AssistedViewModelModule::class])
abstract class AssistedViewModelModule {

    /**
     * Requests for the interface get the same scoped instance that ViewModelFactory reads.
     */
    @Binds abstract fun provideViewModelAssistant(viewModelCallbackImpl: AssistedViewModelCallbackImpl): AssistedViewModelCallback
}
