package mobile.selrinex.com.meijergo.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * ForApplication is used to tag the Application context dependency.
 */
@Qualifier
@Retention(RUNTIME)
annotation class ForApplication
