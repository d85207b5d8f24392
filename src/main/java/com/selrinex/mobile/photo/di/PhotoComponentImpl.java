/*
 * Wires the photo feature's object graph. The constructor calls initialize once to build a chain
 * of providers, most of which are backed by the shared StoreFeatureDependencies. The inject
 * methods then draw on those providers to set fields on activities, fragments, dialogs and
 * services. DoubleCheck providers (database, DAO, PhotoManager) and SingleCheck providers (URL,
 * API clients, the three strings) keep their first value for the life of the component. Call
 * objects and the landing view model are created anew on every injection. builder() is the only
 * way in, and it requires both a feature component and a Context.
 */
package com.selrinex.mobile.photo.di;

import android.content.Context;

import com.selrinex.mobile.selrinex.dagger.feature.StoreFeatureDependencies;
import com.selrinex.mobile.selrinex.managers.AppManager;
import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.photo.commands.FetchLifePicsDataCall;
import com.selrinex.mobile.photo.commands.LifepicsV4API;
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable;
import com.selrinex.mobile.photo.commands.lifepics.BatchAddItemsToPhotoCartCall;
import com.selrinex.mobile.photo.commands.lifepics.GetProductsAndStoreDetailsCall;
import com.selrinex.mobile.photo.commands.lifepics.SubmitOrderCall;
import com.selrinex.mobile.photo.commands.lifepics.UpdateEmailAddressCall;
import com.selrinex.mobile.photo.fragment.PhotoLandingFragment;
import com.selrinex.mobile.photo.fragment.PhotoLandingFragmentInjector;
import com.selrinex.mobile.photo.fragment.SendOrderProgressDialog;
import com.selrinex.mobile.photo.fragment.SendOrderProgressDialogInjector;
import com.selrinex.mobile.photo.manager.PhotoManager;
import com.selrinex.mobile.photo.manager.PhotoManagerFactory;
import com.selrinex.mobile.photo.room.PhotoRoomDao;
import com.selrinex.mobile.photo.room.PhotoRoomDatabase;
import com.selrinex.mobile.photo.service.PhotoUploadService;
import com.selrinex.mobile.photo.service.PhotoUploadService_MembersInjector;
import com.selrinex.mobile.photo.service.SavePickedPhotoService;
import com.selrinex.mobile.photo.service.SavePickedPhotoService_MembersInjector;
import com.selrinex.mobile.photo.viewmodel.PhotoLandingViewModel;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class PhotoComponentImpl implements PhotoComponent {
  /**
   * Cached DAO, built from databaseProvider on first get; the activity, the save service and
   * PhotoManager all receive this one instance.
   */
  private javax.inject.Provider<PhotoRoomDao> photoDaoProvider;

  /**
   * Cached Room database, opened with the feature component's application Context rather than the
   * Context given to the builder.
   */
  private javax.inject.Provider<PhotoRoomDatabase> databaseProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<RxEventBus> eventBusProvider;

  /**
   * Wraps the Context passed to the builder; only PhotoManager uses it.
   */
  private javax.inject.Provider<Context> contextProvider2;

  /**
   * Cached, so the activity, the dialog, the upload service, the products call and the view model
   * all share one PhotoManager.
   */
  private javax.inject.Provider<PhotoManager> photoManager;

  private javax.inject.Provider<HttpUrl> baseUrlProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<LifepicsV4ApiObservable> apiObservableProvider;

  /**
   * clientIdProvider caches getApiKey, clientSecretProvider caches getStoreId, and storeIdProvider
   * caches getProgramId, all from PhotoModule.
   */
  private javax.inject.Provider<String> clientIdProvider;

  private javax.inject.Provider<String> clientSecretProvider;

  private javax.inject.Provider<String> storeIdProvider;

  private javax.inject.Provider<LifepicsV4API> apiProvider;

  private javax.inject.Provider<UserManager> localStoreProvider;

  /**
   * Not cached: each get calls shoppingManagerComponent on the feature component again.
   */
  private javax.inject.Provider<AppManager> sessionManagerProvider;

  /**
   * Kept for the inject methods, which read several dependencies straight from it, with a null
   * check on every read.
   */
  private final StoreFeatureDependencies featureComponent;

  /**
   * Reached only through builder().build(), after both arguments have been checked as non-null.
   */
  private PhotoComponentImpl(StoreFeatureDependencies featureComponent, Context contextParam) {
    this.featureComponent = featureComponent;
    initialize(featureComponent, contextParam);
  }

  public static PhotoComponent.Builder builder() {
    return new PhotoComponentBuilderImpl();
  }

  private void initialize(final StoreFeatureDependencies featureComponent,
      final Context contextParam) {
    // The nested assignments also set databaseProvider and contextProvider. The DAO's first get
    // opens the database with the application Context, and both are then kept for this component.
    this.photoDaoProvider = dagger.internal.DoubleCheck.provider(PhotoRoomDaoFactory.create(databaseProvider = dagger.internal.DoubleCheck.provider(PhotoRoomDatabaseFactory.create(contextProvider = new ContextProvider(featureComponent)))));
    // Not cached itself, but PhotoManager is, so the event bus is read once, when the manager is
    // first built.
    this.eventBusProvider = new RxEventBusProvider(featureComponent);
    this.contextProvider2 = dagger.internal.InstanceFactory.create(contextParam);
    // Needs photoDaoProvider, eventBusProvider and contextProvider2, so it must stay after those
    // assignments.
    this.photoManager = dagger.internal.DoubleCheck.provider(PhotoManagerFactory.create(photoDaoProvider, eventBusProvider, contextProvider2));
    // Built once and shared by both API providers below, so both use the same base URL.
    this.baseUrlProvider = dagger.internal.SingleCheck.provider(HttpUrlFactory.getInstance());
    // Both API providers take this client from the feature component; their caching means each
    // reads it once.
    this.okHttpClientProvider = new OkHttpClientProvider(featureComponent);
    // apiObservableProvider backs every call object, while apiProvider below serves only
    // PhotoUploadService.
    this.apiObservableProvider = dagger.internal.SingleCheck.provider(LifepicsV4ApiObservableFactory.create(baseUrlProvider, okHttpClientProvider));
    this.clientIdProvider = dagger.internal.SingleCheck.provider(ClientIdFactory.getInstance());
    this.clientSecretProvider = dagger.internal.SingleCheck.provider(ClientSecretFactory.getInstance());
    this.storeIdProvider = dagger.internal.SingleCheck.provider(StoreIdFactory.getInstance());
    this.apiProvider = dagger.internal.SingleCheck.provider(LifepicsV4ApiFactory.create(baseUrlProvider, okHttpClientProvider));
    this.localStoreProvider = new LocalStoreProvider(featureComponent);
    // The app's AppManager, which the landing view model reads.
    this.sessionManagerProvider = featureComponent::shoppingManagerComponent;
  }

  /**
   * Each create method builds a new call object per injection; only the API client and the strings
   * it receives are cached.
   */
  private BatchAddItemsToPhotoCartCall createBatchAddCall() {
    return new BatchAddItemsToPhotoCartCall(apiObservableProvider.get(), clientIdProvider.get(), clientSecretProvider.get());
  }

  private FetchLifePicsDataCall createFetchDataCall() {
    return new FetchLifePicsDataCall(apiObservableProvider.get(), clientIdProvider.get());
  }

  /**
   * Also receives the cached PhotoManager, the same instance that the activity gets.
   */
  private GetProductsAndStoreDetailsCall createProductsCall() {
    return new GetProductsAndStoreDetailsCall(apiObservableProvider.get(), clientIdProvider.get(), clientSecretProvider.get(), photoManager.get());
  }

  /**
   * A new view model and FetchLifePicsDataCall are built for each fragment injection, sharing the
   * cached PhotoManager. checkNotNullFromComponent throws if either persistence dependency comes
   * back null.
   */
  private PhotoLandingViewModel createPhotoViewModel() {
    return new PhotoLandingViewModel(sessionManagerProvider.get(), dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()), dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()), photoManager.get(), createFetchDataCall());
  }

  /**
   * Takes the storeIdProvider string in the position where the cart calls take the
   * clientSecretProvider string.
   */
  private SubmitOrderCall createSubmitOrderCall() {
    return new SubmitOrderCall(apiObservableProvider.get(), clientIdProvider.get(), storeIdProvider.get());
  }

  private UpdateEmailAddressCall createUpdateEmailCall() {
    return new UpdateEmailAddressCall(apiObservableProvider.get(), clientIdProvider.get());
  }

  /**
   * Sets thirteen fields. The four call objects are created fresh for each activity injection,
   * while PhotoManager and the DAO are shared. The event bus is read directly from
   * featureComponent, not through eventBusProvider.
   */
  private PhotoFeatureActivity injectFeatureActivity2(PhotoFeatureActivity instance) {
    PhotoFeatureActivityInjector.setUserManager(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    PhotoFeatureActivityInjector.setAppPreferences(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceAccessComponent()));
    PhotoFeatureActivityInjector.setStoreModel(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.storeComponent()));
    PhotoFeatureActivityInjector.setPhotoManager(instance, photoManager.get());
    PhotoFeatureActivityInjector.setStoreInfoApi(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.storeInfoApi()));
    PhotoFeatureActivityInjector.setAnalyticsTracker(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    PhotoFeatureActivityInjector.setEventBus(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.rxEventBus()));
    // The DAO is the same instance PhotoManager was built with, since both come from the cached
    // photoDaoProvider.
    PhotoFeatureActivityInjector.setPhotoDao(instance, photoDaoProvider.get());
    PhotoFeatureActivityInjector.setBatchAddCall(instance, createBatchAddCall());
    PhotoFeatureActivityInjector.setSubmitOrderCall(instance, createSubmitOrderCall());
    PhotoFeatureActivityInjector.setUpdateEmailCall(instance, createUpdateEmailCall());
    PhotoFeatureActivityInjector.setContentSource(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.contentComponent()));
    PhotoFeatureActivityInjector.setProductsCall(instance, createProductsCall());
    return instance;
  }

  /**
   * The analytics tracker is read from the feature component; the view model is built new each
   * time.
   */
  private PhotoLandingFragment injectFragment2(PhotoLandingFragment instance) {
    PhotoLandingFragmentInjector.injectAnalytics(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.analyticsComponent()));
    PhotoLandingFragmentInjector.injectViewModel(instance, createPhotoViewModel());
    return instance;
  }

  /**
   * The dialog needs only the PhotoManager, the same instance the activity and the services
   * receive.
   */
  private SendOrderProgressDialog injectSelectionFragment2(SendOrderProgressDialog instance) {
    SendOrderProgressDialogInjector.injectOrderManager(instance, photoManager.get());
    return instance;
  }

  /**
   * The upload service gets the plain LifepicsV4API rather than the observable one, plus all three
   * cached strings.
   */
  private PhotoUploadService injectUploadService2(PhotoUploadService instance) {
    PhotoUploadService_MembersInjector.setLifepicsApi(instance, apiProvider.get());
    PhotoUploadService_MembersInjector.setApiKey(instance, clientIdProvider.get());
    PhotoUploadService_MembersInjector.setMerchantId(instance, clientSecretProvider.get());
    PhotoUploadService_MembersInjector.setPartnerSourceId(instance, storeIdProvider.get());
    PhotoUploadService_MembersInjector.setEventBus(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.rxEventBus()));
    PhotoUploadService_MembersInjector.setPhotoOrderStorage(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent()));
    PhotoUploadService_MembersInjector.setPhotoManager(instance, photoManager.get());
    PhotoUploadService_MembersInjector.setNotificationHelper(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.notificationHelper()));
    return instance;
  }

  /**
   * Shares photoDaoProvider's cached DAO with the activity and PhotoManager.
   */
  private SavePickedPhotoService injectSavePickedService2(SavePickedPhotoService instance) {
    SavePickedPhotoService_MembersInjector.setEventBus(instance, dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.rxEventBus()));
    SavePickedPhotoService_MembersInjector.setPhotoRoomRepository(instance, photoDaoProvider.get());
    return instance;
  }

  /**
   * The public methods delegate to the private ones; the instance those return is discarded here.
   */
  @Override
  public void injectUploadService(PhotoUploadService service) {
    injectUploadService2(service);
  }

  @Override
  public void injectFragment(PhotoLandingFragment photoLandingFragment) {
    injectFragment2(photoLandingFragment);
  }

  @Override
  public void injectSelectionFragment(SendOrderProgressDialog sendOrderProgressDialog) {
    injectSelectionFragment2(sendOrderProgressDialog);
  }

  @Override
  public void injectFeatureActivity(PhotoFeatureActivity instance) {
    injectFeatureActivity2(instance);
  }

  @Override
  public void injectSavePickedService(SavePickedPhotoService service) {
    injectSavePickedService2(service);
  }

  /**
   * Each setter rejects null at once, and build then rejects any value that was never set.
   */
  private static final class PhotoComponentBuilderImpl implements PhotoComponent.Builder {
    private StoreFeatureDependencies featureComponent;

    private Context context;

    private PhotoComponentBuilderImpl() {
    }

    @Override
    public PhotoComponentBuilderImpl setFeatureComponent(
        StoreFeatureDependencies featureComponent) {
      this.featureComponent = dagger.internal.Preconditions.checkNotNull(featureComponent);
      return this;
    }

    @Override
    public PhotoComponentBuilderImpl setContext(Context context) {
      this.context = dagger.internal.Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public PhotoComponent build() {
      // Context is checked first, so if both values are missing the error names Context.
      dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
      dagger.internal.Preconditions.checkBuilderRequirement(featureComponent, StoreFeatureDependencies.class);
      return new PhotoComponentImpl(featureComponent, context);
    }
  }

  /**
   * Reads applicationContext on every get, but it feeds only the cached database, so in practice
   * it is read once.
   */
  private static final class ContextProvider implements javax.inject.Provider<Context> {
    private final StoreFeatureDependencies featureComponent;

    ContextProvider(StoreFeatureDependencies featureComponent) {
      this.featureComponent = featureComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.applicationContext());
    }
  }

  /**
   * Provides the RxEventBus from featureComponent, read on every get.
   */
  private static final class RxEventBusProvider implements javax.inject.Provider<RxEventBus> {
    private final StoreFeatureDependencies featureComponent;

    RxEventBusProvider(StoreFeatureDependencies featureComponent) {
      this.featureComponent = featureComponent;
    }

    @Override
    public RxEventBus get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.rxEventBus());
    }
  }

  /**
   * Fetches the client on every get; the cached API providers it feeds call it once each.
   */
  private static final class OkHttpClientProvider implements javax.inject.Provider<OkHttpClient> {
    private final StoreFeatureDependencies featureComponent;

    OkHttpClientProvider(StoreFeatureDependencies featureComponent) {
      this.featureComponent = featureComponent;
    }

    @Override
    public OkHttpClient get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.okHttpClient());
    }
  }

  /**
   * Returns persistenceComponent, the same UserManager that the inject methods also read directly.
   */
  private static final class LocalStoreProvider implements javax.inject.Provider<UserManager> {
    private final StoreFeatureDependencies featureComponent;

    LocalStoreProvider(StoreFeatureDependencies featureComponent) {
      this.featureComponent = featureComponent;
    }

    @Override
    public UserManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(featureComponent.persistenceComponent());
    }
  }
}
