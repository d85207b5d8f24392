/*
 * Dagger map key annotation that keys multibound view models by their class.
 */
package mobile.selrinex.com.mfuel.injection

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val key: KClass<out ViewModel>)
