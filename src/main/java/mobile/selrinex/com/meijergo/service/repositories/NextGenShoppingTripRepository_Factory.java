/*
 * Supplies NextGenShoppingTripRepository objects from eight dependency providers. The constructor
 * stores the providers, and create() is a static wrapper around it. get() resolves every provider
 * and passes the values to newInstance, which constructs the repository. Each get() therefore
 * yields a new repository, while whether its dependencies are shared between repositories is
 * decided by the providers, not by this class.
 */
package mobile.selrinex.com.meijergo.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import mobile.selrinex.com.meijergo.TripStateSynchronizer;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao;
import mobile.selrinex.com.meijergo.service.NextGenService;
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;
import mobile.selrinex.com.meijergo.utils.TimeProvider;

public final class NextGenShoppingTripRepository_Factory implements Factory<NextGenShoppingTripRepository> {
    private final Provider<NextGenService> nextGenServiceProvider;
    private final Provider<FeatureFlagRepository> featureManagerProvider;
    private final Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider;
    private final Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider;
    private final Provider<TimeProvider> timeProvider;
    /**
     * Platform is injected like the other dependencies, so whatever binding the graph holds for
     * Platform decides which value the repository receives.
     */
    private final Provider<Platform> platformProvider;
    private final Provider<TripManager> tripManagerProvider;
    private final Provider<TripStateSynchronizer> tripStateSynchronizerProvider;

    /**
     * The providers are stored without null checks, so a null provider is only noticed as a
     * NullPointerException when get() first dereferences it.
     */
    public NextGenShoppingTripRepository_Factory(Provider<NextGenService> nextGenServiceProvider, Provider<FeatureFlagRepository> featureManagerProvider,
                                                 Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider,
                                                 Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider, Provider<TimeProvider> timeProvider,
                                                 Provider<Platform> platformProvider, Provider<TripManager> tripManagerProvider,
                                                 Provider<TripStateSynchronizer> tripStateSynchronizerProvider) {
        this.nextGenServiceProvider = nextGenServiceProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.shopAndScanCartTotalDaoProvider = shopAndScanCartTotalDaoProvider;
        this.shopAndScanCartItemDaoProvider = shopAndScanCartItemDaoProvider;
        this.timeProvider = timeProvider;
        this.platformProvider = platformProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.tripStateSynchronizerProvider = tripStateSynchronizerProvider;
    }

    /**
     * Static construction path equivalent to calling the constructor; its parameter order is the
     * one the fields, newInstance and get() follow.
     */
    public static NextGenShoppingTripRepository_Factory create(Provider<NextGenService> nextGenServiceProvider,
                                                               Provider<FeatureFlagRepository> featureManagerProvider,
                                                               Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider,
                                                               Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider,
                                                               Provider<TimeProvider> timeProvider,
                                                               Provider<Platform> platformProvider, Provider<TripManager> tripManagerProvider,
                                                               Provider<TripStateSynchronizer> tripStateSynchronizerProvider) {
        return new NextGenShoppingTripRepository_Factory(nextGenServiceProvider, featureManagerProvider,
                shopAndScanCartTotalDaoProvider, shopAndScanCartItemDaoProvider, timeProvider, platformProvider, tripManagerProvider, tripStateSynchronizerProvider);
    }

    /**
     * Lets a caller build the repository directly from resolved values, skipping the providers.
     * The parameters follow the repository constructor's order one to one, and each has a distinct
     * type, so a misordered argument fails to compile rather than silently swapping dependencies.
     */
    public static NextGenShoppingTripRepository newInstance(NextGenService nextGenService, FeatureFlagRepository featureManager,
                                                            ShopAndScanCartTotalDao shopAndScanCartTotalDao,
                                                            ShopAndScanCartItemDao shopAndScanCartItemDao,
                                                            TimeProvider timeProvider, Platform platform,
                                                            TripManager tripManager,
                                                            TripStateSynchronizer tripStateSynchronizer) {
        return new NextGenShoppingTripRepository(nextGenService, featureManager, shopAndScanCartTotalDao, shopAndScanCartItemDao, timeProvider, platform, tripManager, tripStateSynchronizer);
    }

    @Override
    public NextGenShoppingTripRepository get() {
        // Each provider is asked exactly once per call, in argument order from the service through
        // the trip-state synchronizer. If one of them throws, the later ones are never called and
        // no repository is produced.
        return newInstance(nextGenServiceProvider.get(), featureManagerProvider.get(),
                shopAndScanCartTotalDaoProvider.get(), shopAndScanCartItemDaoProvider.get(), timeProvider.get(), platformProvider.get(), tripManagerProvider.get(), tripStateSynchronizerProvider.get());
    }

}
