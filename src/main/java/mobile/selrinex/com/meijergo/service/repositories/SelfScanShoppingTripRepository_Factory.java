/*
 * Supplies SelfScanShoppingTripRepository objects from twelve dependency providers. These include
 * a SessionRepository, a repository type that has its own factory alongside this one. The
 * constructor keeps the providers, and get() resolves all twelve in a fixed order and passes them
 * to newInstance, which calls the repository constructor in the same order. Nothing is cached, so
 * every get() builds a new repository, and any sharing of dependencies comes from the providers'
 * own bindings.
 */
package mobile.selrinex.com.meijergo.service.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.selrinex.mobile.featureflag.FeatureFlagRepository;
import mobile.selrinex.com.meijergo.TripStateSynchronizer;
import mobile.selrinex.com.meijergo.managers.TripManager;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao;
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao;
import mobile.selrinex.com.meijergo.service.AuditLoggingService;
import mobile.selrinex.com.meijergo.service.NextGenService;
import mobile.selrinex.com.meijergo.service.SelfScanService;
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform;
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil;
import mobile.selrinex.com.meijergo.utils.TimeProvider;

/**
 * Implements Dagger's Factory, which extends the javax.inject Provider interface, so this object
 * can be used wherever a Provider of the repository is expected.
 */
public final class SelfScanShoppingTripRepository_Factory implements Factory<SelfScanShoppingTripRepository> {
    /**
     * There is one provider field per repository constructor parameter. The fields are final and
     * set only in the constructor, so a factory's inputs never change after creation.
     */
    private final Provider<SelfScanService> selfScanServiceProvider;
    private final Provider<NextGenService> nextGenServiceProvider;
    /**
     * SessionRepository is requested through a provider like the services. When it is resolved
     * therefore depends on calls to get(), not on when this factory is made.
     */
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;
    private final Provider<FeatureFlagRepository> featureManagerProvider;
    private final Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider;
    private final Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider;
    /**
     * The field is named timeProvider but holds a Provider of TimeProvider. Calling get() on it
     * yields the TimeProvider object passed to the repository, not a time value.
     */
    private final Provider<TimeProvider> timeProvider;
    private final Provider<TripManager> tripManagerProvider;
    private final Provider<AuditLoggingService> auditLoggingServiceProvider;
    private final Provider<Platform> platformProvider;
    private final Provider<TripStateSynchronizer> tripStateSynchronizerProvider;

    /**
     * Arguments are taken as given with no checks, so a null entry only surfaces as a
     * NullPointerException when get() reaches that provider.
     */
    public SelfScanShoppingTripRepository_Factory(Provider<SelfScanService> selfScanServiceProvider, Provider<NextGenService> nextGenServiceProvider,
                                                  Provider<SessionRepository> sessionRepositoryProvider,
                                                  Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
                                                  Provider<FeatureFlagRepository> featureManagerProvider,
                                                  Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider,
                                                  Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider,
                                                  Provider<TimeProvider> timeProvider,
                                                  Provider<TripManager> tripManagerProvider,
                                                  Provider<AuditLoggingService> auditLoggingServiceProvider,
                                                  Provider<Platform> platformProvider,
                                                  Provider<TripStateSynchronizer> tripStateSynchronizerProvider) {
        this.selfScanServiceProvider = selfScanServiceProvider;
        this.nextGenServiceProvider = nextGenServiceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.firebaseAnalyticsUtilProvider = firebaseAnalyticsUtilProvider;
        this.featureManagerProvider = featureManagerProvider;
        this.shopAndScanCartTotalDaoProvider = shopAndScanCartTotalDaoProvider;
        this.shopAndScanCartItemDaoProvider = shopAndScanCartItemDaoProvider;
        this.timeProvider = timeProvider;
        this.tripManagerProvider = tripManagerProvider;
        this.auditLoggingServiceProvider = auditLoggingServiceProvider;
        this.platformProvider = platformProvider;
        this.tripStateSynchronizerProvider = tripStateSynchronizerProvider;
    }

    /**
     * Static alternative to the constructor that forwards all twelve providers in the same order.
     * Adding a dependency means extending this list, the constructor, the fields, newInstance and
     * get() together.
     */
    public static SelfScanShoppingTripRepository_Factory create(Provider<SelfScanService> selfScanServiceProvider,
                                                                Provider<NextGenService> nextGenServiceProvider,
                                                                Provider<SessionRepository> sessionRepositoryProvider,
                                                                Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider,
                                                                Provider<FeatureFlagRepository> featureManagerProvider,
                                                                Provider<ShopAndScanCartTotalDao> shopAndScanCartTotalDaoProvider,
                                                                Provider<ShopAndScanCartItemDao> shopAndScanCartItemDaoProvider,
                                                                Provider<TimeProvider> timeProvider,
                                                                Provider<TripManager> tripManagerProvider,
                                                                Provider<AuditLoggingService> auditLoggingServiceProvider,
                                                                Provider<Platform> platformProvider,
                                                                Provider<TripStateSynchronizer> tripStateSynchronizerProvider) {
        return new SelfScanShoppingTripRepository_Factory(
                selfScanServiceProvider,
                nextGenServiceProvider,
                sessionRepositoryProvider,
                firebaseAnalyticsUtilProvider,
                featureManagerProvider,
                shopAndScanCartTotalDaoProvider,
                shopAndScanCartItemDaoProvider,
                timeProvider,
                tripManagerProvider,
                auditLoggingServiceProvider,
                platformProvider, tripStateSynchronizerProvider);
    }

    /**
     * Builds the repository from already resolved values without touching any provider, for
     * callers that assemble the dependencies themselves. The result is a new object on every call.
     */
    public static SelfScanShoppingTripRepository newInstance(SelfScanService selfScanService,
                                                             NextGenService nextGenService,
                                                             SessionRepository sessionRepository,
                                                             FirebaseAnalyticsUtil firebaseAnalyticsUtil,
                                                             FeatureFlagRepository featureManager,
                                                             ShopAndScanCartTotalDao shopAndScanCartTotalDao,
                                                             ShopAndScanCartItemDao shopAndScanCartItemDao,
                                                             TimeProvider timeProvider,
                                                             TripManager tripManager,
                                                             AuditLoggingService auditLoggingService,
                                                             Platform platform,
                                                             TripStateSynchronizer tripStateSynchronizer) {
        // The argument order here must match the SelfScanShoppingTripRepository constructor. The
        // twelve types all differ, so a transposition is caught at compile time instead of
        // silently swapping dependencies.
        return new SelfScanShoppingTripRepository(
                selfScanService,
                nextGenService,
                sessionRepository,
                firebaseAnalyticsUtil,
                featureManager,
                shopAndScanCartTotalDao,
                shopAndScanCartItemDao,
                timeProvider,
                tripManager,
                auditLoggingService,
                platform, tripStateSynchronizer);
    }

    @Override
    public SelfScanShoppingTripRepository get() {
        // Resolves the providers one at a time, from the self-scan service to the trip-state
        // synchronizer, each exactly once. An exception from any provider aborts the call before
        // later providers are asked and before the repository constructor runs. For example, if
        // the audit logging provider throws, the platform and synchronizer providers are never
        // called.
        return newInstance(
                selfScanServiceProvider.get(),
                nextGenServiceProvider.get(),
                sessionRepositoryProvider.get(),
                firebaseAnalyticsUtilProvider.get(),
                featureManagerProvider.get(),
                shopAndScanCartTotalDaoProvider.get(),
                shopAndScanCartItemDaoProvider.get(),
                timeProvider.get(),
                tripManagerProvider.get(),
                auditLoggingServiceProvider.get(),
                platformProvider.get(), tripStateSynchronizerProvider.get());
    }
}
