package mobile.selrinex.com.meijergo.injection

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.reflect.KClass

/**
 * ViewModelKey is used to provide a reference from a ViewModel to
 * its constructor
 */
@MapKey
@Retention(RUNTIME)
annotation class ViewModelKey(val key: KClass<out ViewModel>)
