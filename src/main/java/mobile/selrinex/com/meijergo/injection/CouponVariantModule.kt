/*
 * Exposes the @RetrofitCouponAPI-qualified CouponAPI as the unqualified CouponAPI binding,
 * returning it unchanged.
 */
package mobile.selrinex.com.meijergo.injection

import dagger.Module
import dagger.Provides
import mobile.selrinex.com.meijergo.service.apis.CouponAPI

@Module
object CouponVariantModule {

    @Provides
    fun provideCouponAPI(@RetrofitCouponAPI couponAPI: CouponAPI): CouponAPI {
        return couponAPI
    }
}
