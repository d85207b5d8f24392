/*
 * Supplies CouponRepository objects from four dependency providers. The providers are captured
 * when the factory is built. Each get() asks every provider for one value and hands the values to
 * newInstance, which calls the repository constructor. The factory holds no repository of its own,
 * so every get() returns a newly constructed object.
 */
package mobile.selrinex.com.meijergo.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.room.CouponDao;
import mobile.selrinex.com.meijergo.service.CouponService;
import mobile.selrinex.com.meijergo.utils.TimeProvider;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
    /**
     * Only providers are stored, not resolved values, so each dependency is looked up again at
     * every get() rather than once when the factory is created.
     */
    private final Provider<CouponService> couponServiceProvider;
    private final Provider<TripManager> tripManagerProvider;
    private final Provider<CouponDao> couponDaoProvider;
    private final Provider<TimeProvider> timeProvider;

    public CouponRepository_Factory(Provider<CouponService> couponServiceProvider, Provider<TripManager> tripManagerProvider,
                                    Provider<CouponDao> couponDaoProvider, Provider<TimeProvider> timeProvider) {
        this.couponServiceProvider = couponServiceProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.couponDaoProvider = couponDaoProvider;
        this.timeProvider = timeProvider;
    }

    public static CouponRepository_Factory create(Provider<CouponService> couponServiceProvider, Provider<TripManager> tripManagerProvider,
                                                  Provider<CouponDao> couponDaoProvider, Provider<TimeProvider> timeProvider) {
        return new CouponRepository_Factory(couponServiceProvider, tripManagerProvider, couponDaoProvider, timeProvider);
    }

    /**
     * Builds the repository from values already in hand. Because get() funnels through here, any
     * change to the constructor's argument list has to be mirrored in this signature and in get().
     */
    public static CouponRepository newInstance(CouponService couponService, TripManager tripManager,
                                               CouponDao couponDao, TimeProvider timeProvider) {
        return new CouponRepository(couponService, tripManager, couponDao, timeProvider);
    }

    @Override
    public CouponRepository get() {
        return newInstance(couponServiceProvider.get(), tripManagerProvider.get(), couponDaoProvider.get(), timeProvider.get());
    }
}
