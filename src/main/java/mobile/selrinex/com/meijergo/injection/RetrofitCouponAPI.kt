package mobile.selrinex.com.meijergo.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * RetrofitCouponAPI is the qualifier for the CouponAPI that
 * CouponVariantModule provides
 */
@Qualifier
@Retention(RUNTIME)
annotation class RetrofitCouponAPI
