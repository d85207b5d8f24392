package mobile.selrinex.com.meijergo.injection

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.location.LocationManager
import android.os.Build
import android.os.Vibrator
import androidx.room.Room
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.selrinex.com.meijergo.belritra.BelritraConfiguration
import mobile.selrinex.com.meijergo.belritra.BelritraConfigurationImpl
import mobile.selrinex.com.meijergo.managers.ApplicationManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.CouponDao
import mobile.selrinex.com.meijergo.room.ItemQuantityDetailsRequestDao
import mobile.selrinex.com.meijergo.room.OrderCancelledRequestDao
import mobile.selrinex.com.meijergo.room.ShopAndScanCartItemDao
import mobile.selrinex.com.meijergo.room.ShopAndScanCartTotalDao
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase
import mobile.selrinex.com.meijergo.room.SpecialItemCodesRequestDao
import mobile.selrinex.com.meijergo.room.StartTripRequestDao
import mobile.selrinex.com.meijergo.room.TransferToSSCORequestDao
import mobile.selrinex.com.meijergo.service.apis.AccountsAPI
import mobile.selrinex.com.meijergo.service.apis.AuditLoggingAPI
import mobile.selrinex.com.meijergo.service.apis.CouponAPI
import mobile.selrinex.com.meijergo.service.apis.NextGenAPI
import mobile.selrinex.com.meijergo.service.apis.StoreLaborAPI
import mobile.selrinex.com.meijergo.service.apis.StoreLocatorAPI
import mobile.selrinex.com.meijergo.service.apis.StoreWiFiAPI
import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingBaseRequest
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.utils.AuditLoggingRequestSerializer
import mobile.selrinex.com.meijergo.utils.TimeProvider
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object LibraryModule {
    private const val ADD_ITEM_TO_CART_MESSAGE_PREFS = "mobile.selrinex.com.shopandscan.addItemToCartMessages"

    // Every call passes its full URL (@Url), so the base URL is never used.
    private const val UNUSED_BASE_URL = "https://mservices.retailer.example/"

    private fun retrofit(builder: OkHttpClient.Builder, gson: Gson = Gson()): Retrofit =
        Retrofit.Builder()
            .baseUrl(UNUSED_BASE_URL)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideApplicationContext(@ForApplication application: Application): Context = application

    @Provides
    @Singleton
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideAssetManager(resources: Resources): AssetManager = resources.assets

    @Provides
    @Singleton
    @JvmName("provideTripManagerSharedPreferences\$shopandscan_playstoreRelease")
    internal fun provideTripManagerSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(TripManager.TRIP_PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @JvmName("provideApplicationManagerSharedPreferences\$shopandscan_playstoreRelease")
    internal fun provideApplicationManagerSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(ApplicationManager.APP_PREFS_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @JvmName("provideShredPrefsAddItemToCartMessageManager\$shopandscan_playstoreRelease")
    internal fun provideShredPrefsAddItemToCartMessageManager(context: Context): SharedPreferences =
        context.getSharedPreferences(ADD_ITEM_TO_CART_MESSAGE_PREFS, Context.MODE_PRIVATE)

    @Provides
    @JvmName("provideOkHttpBuilderWithLogging\$shopandscan_playstoreRelease")
    internal fun provideOkHttpBuilderWithLogging(): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))

    @Provides
    @JvmName("provideOkHttpBuilderWithMperksHeaders\$shopandscan_playstoreRelease")
    internal fun provideOkHttpBuilderWithMperksHeaders(globalHeaders: Headers?): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(
                if (globalHeaders == null) request
                else request.newBuilder().headers(request.headers.newBuilder().addAll(globalHeaders).build()).build()
            )
        }

    @Provides
    @Singleton
    @JvmName("provideAccountsAPI\$shopandscan_playstoreRelease")
    internal fun provideAccountsAPI(okHttpClientBuilder: OkHttpClient.Builder): AccountsAPI =
        retrofit(okHttpClientBuilder).create(AccountsAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideCouponAPI\$shopandscan_playstoreRelease")
    internal fun provideCouponAPI(okHttpClientBuilder: OkHttpClient.Builder): CouponAPI =
        retrofit(okHttpClientBuilder).create(CouponAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideNextGenAPI\$shopandscan_playstoreRelease")
    internal fun provideNextGenAPI(okHttpClientBuilder: OkHttpClient.Builder): NextGenAPI =
        retrofit(okHttpClientBuilder).create(NextGenAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideAuditLoggingAPI\$shopandscan_playstoreRelease")
    internal fun provideAuditLoggingAPI(okHttpClientBuilder: OkHttpClient.Builder): AuditLoggingAPI =
        retrofit(
            okHttpClientBuilder,
            GsonBuilder().registerTypeHierarchyAdapter(AuditLoggingBaseRequest::class.java, AuditLoggingRequestSerializer()).create(),
        ).create(AuditLoggingAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideStoreLaborAPI\$shopandscan_playstoreRelease")
    internal fun provideStoreLaborAPI(builder: OkHttpClient.Builder): StoreLaborAPI =
        retrofit(builder).create(StoreLaborAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideStoreLocatorAPI\$shopandscan_playstoreRelease")
    internal fun provideStoreLocatorAPI(builder: OkHttpClient.Builder): StoreLocatorAPI =
        retrofit(builder).create(StoreLocatorAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideStoreWiFiAPI\$shopandscan_playstoreRelease")
    internal fun provideStoreWiFiAPI(builder: OkHttpClient.Builder): StoreWiFiAPI =
        retrofit(builder).create(StoreWiFiAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideFirebaseAnalytics\$shopandscan_playstoreRelease")
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    @JvmName("provideLocationManager\$shopandscan_playstoreRelease")
    internal fun provideLocationManager(context: Context): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @Provides
    @Singleton
    @JvmName("provideLocationSettingsClient\$shopandscan_playstoreRelease")
    internal fun provideLocationSettingsClient(context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    @Singleton
    @JvmName("provideVibrator\$shopandscan_playstoreRelease")
    internal fun provideVibrator(context: Context): Vibrator? =
        context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    @Provides
    @Singleton
    @JvmName("providePlatform\$shopandscan_playstoreRelease")
    internal fun providePlatform(context: Context): Platform = Platform(
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
        Build.VERSION.RELEASE ?: "",
        Build.MODEL ?: "",
    )

    @Provides
    @JvmName("provideTimeProvider\$shopandscan_playstoreRelease")
    internal fun provideTimeProvider(): TimeProvider = object : TimeProvider {
        override val getCurrentTimeInMillis: Long
            get() = System.currentTimeMillis()
    }

    @Provides
    @Singleton
    @JvmName("provideSelrinexRoomDatabase\$shopandscan_playstoreRelease")
    internal fun provideSelrinexRoomDatabase(context: Context): ShopAndScanDatabase =
        Room.databaseBuilder(context, ShopAndScanDatabase::class.java, ShopAndScanDatabase.dataBaseName)
            .addMigrations(
                ShopAndScanDatabase.migrationFromOneToTwo,
                ShopAndScanDatabase.migrationFromTwoToThree,
                ShopAndScanDatabase.migrationFromThreeToFour,
                ShopAndScanDatabase.migrationFromFourToFive,
            )
            .build()

    @Provides
    @JvmName("provideShopAndScanCartItemDao\$shopandscan_playstoreRelease")
    internal fun provideShopAndScanCartItemDao(shopAndScanDatabase: ShopAndScanDatabase): ShopAndScanCartItemDao =
        shopAndScanDatabase.shopAndScanCartItemDao()

    @Provides
    @JvmName("provideShopAndScanCartTotalDao\$shopandscan_playstoreRelease")
    internal fun provideShopAndScanCartTotalDao(shopAndScanDatabase: ShopAndScanDatabase): ShopAndScanCartTotalDao =
        shopAndScanDatabase.shopAndScanCartTotalDao()

    @Provides
    @JvmName("provideCouponDao\$shopandscan_playstoreRelease")
    internal fun provideCouponDao(shopAndScanDatabase: ShopAndScanDatabase): CouponDao = shopAndScanDatabase.couponDao()

    @Provides
    @JvmName("provideItemQuantityDetailsRequestDao\$shopandscan_playstoreRelease")
    internal fun provideItemQuantityDetailsRequestDao(shopAndScanDatabase: ShopAndScanDatabase): ItemQuantityDetailsRequestDao =
        shopAndScanDatabase.itemQuantityDetailsRequestDao()

    @Provides
    @JvmName("provideOrderCancelledRequestDao\$shopandscan_playstoreRelease")
    internal fun provideOrderCancelledRequestDao(shopAndScanDatabase: ShopAndScanDatabase): OrderCancelledRequestDao =
        shopAndScanDatabase.orderCancelledRequestDao()

    @Provides
    @JvmName("provideSpecialItemCodesRequestDao\$shopandscan_playstoreRelease")
    internal fun provideSpecialItemCodesRequestDao(shopAndScanDatabase: ShopAndScanDatabase): SpecialItemCodesRequestDao =
        shopAndScanDatabase.specialItemCodesRequestDao()

    @Provides
    @JvmName("provideStartTripRequestDao\$shopandscan_playstoreRelease")
    internal fun provideStartTripRequestDao(shopAndScanDatabase: ShopAndScanDatabase): StartTripRequestDao =
        shopAndScanDatabase.startTripRequestDao()

    @Provides
    @JvmName("provideTransferToSSCORequestDao\$shopandscan_playstoreRelease")
    internal fun provideTransferToSSCORequestDao(shopAndScanDatabase: ShopAndScanDatabase): TransferToSSCORequestDao =
        shopAndScanDatabase.transferToSSCORequestDao()

    @Provides
    @Singleton
    @JvmName("provideBelritraConfiguration\$shopandscan_playstoreRelease")
    internal fun provideBelritraConfiguration(tripManager: TripManager): BelritraConfiguration =
        BelritraConfigurationImpl(tripManager)
}
