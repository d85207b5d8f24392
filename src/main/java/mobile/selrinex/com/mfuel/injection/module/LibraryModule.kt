package mobile.selrinex.com.mfuel.injection.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import mobile.selrinex.com.mfuel.injection.ForApplication
import mobile.selrinex.com.mfuel.managers.analytics.AnalyticsManager
import mobile.selrinex.com.mfuel.service.apis.DigitalAccountAPI
import mobile.selrinex.com.mfuel.service.apis.PumpAPI
import mobile.selrinex.com.mfuel.service.apis.StoreAPI
import mobile.selrinex.com.mfuel.utils.TimeProvider
import mobile.selrinex.com.mfuel.utils.UUIDAdapter
import okhttp3.Headers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * Provides the library's outside objects: the Retrofit APIs (each call passes a full URL), the
 * trip preferences, location services, the clock and the analytics logger.
 */
@Module
object LibraryModule {
    private const val TRIP_MANAGER_PREFS = "mfuel_trip_manager"

    /** Retrofit needs a base URL; every call of the library's APIs passes its own full URL. */
    private const val UNUSED_BASE_URL = "https://mservices.fuel.example/"

    private val moshi: Moshi by lazy {
        Moshi.Builder().add(UUIDAdapter()).add(KotlinJsonAdapterFactory()).build()
    }

    private fun retrofit(client: OkHttpClient = OkHttpClient()): Retrofit =
        Retrofit.Builder()
            .baseUrl(UNUSED_BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    @JvmName("provideAnalyticsLogger\$mfuel_playstoreRelease")
    internal fun provideAnalyticsLogger(): AnalyticsManager.AnalyticsLogger =
        object : AnalyticsManager.AnalyticsLogger {
            override fun trackAction(action: String, contextData: Map<String, String>) {
                Timber.d("mFuel action %s %s", action, contextData)
            }
        }

    @Provides
    @Singleton
    fun provideApplicationContext(@ForApplication application: Application): Context = application

    @Provides
    @Singleton
    @JvmName("provideDigitalAccountAPI\$mfuel_playstoreRelease")
    internal fun provideDigitalAccountAPI(globalHeaders: Headers): DigitalAccountAPI {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().headers(
                    chain.request().headers.newBuilder().addAll(globalHeaders).build()
                ).build())
            }
            .build()
        return retrofit(client).create(DigitalAccountAPI::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideLocationManager\$mfuel_playstoreRelease")
    internal fun provideLocationManager(context: Context): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @Provides
    @Singleton
    @JvmName("provideLocationSettingsClient\$mfuel_playstoreRelease")
    internal fun provideLocationSettingsClient(context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    @Provides
    @Singleton
    @JvmName("providePumpAPI\$mfuel_playstoreRelease")
    internal fun providePumpAPI(): PumpAPI = retrofit().create(PumpAPI::class.java)

    @Provides
    @Singleton
    @JvmName("provideStoreAPI\$mfuel_playstoreRelease")
    internal fun provideStoreAPI(): StoreAPI = retrofit().create(StoreAPI::class.java)

    @Provides
    @JvmName("provideTimeProvider\$mfuel_playstoreRelease")
    internal fun provideTimeProvider(): TimeProvider = object : TimeProvider {
        override val getCurrentTimeInMillis: Long
            get() = System.currentTimeMillis()
    }

    @Provides
    @Singleton
    @JvmName("provideTripManagerSharedPrefs\$mfuel_playstoreRelease")
    internal fun provideTripManagerSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(TRIP_MANAGER_PREFS, Context.MODE_PRIVATE)
}
