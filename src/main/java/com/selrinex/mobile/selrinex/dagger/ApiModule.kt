/*
 * Builds the Gson configurations and Retrofit service interfaces that the app's dependency graph
 * injects, on top of the OkHttp clients from HttpClientModule. Each Retrofit provider combines a
 * base URL injected under a qualifier name, an OkHttpClient and a Gson converter, and five of the
 * six also add the error-handling RxJava call adapter. The three named GsonBuilder providers
 * differ in what they register: dates only, dates plus product details, or those plus polymorphic
 * home cards. They return unbuilt builders, so a consumer can add more before calling create().
 * Some Retrofit providers call sibling Gson providers directly instead of receiving them by
 * injection, so each call creates a fresh Gson.
 */
package com.selrinex.mobile.selrinex.dagger

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.api.AzureHomeDataSource
import com.selrinex.mobile.selrinex.activity.home.api.HomeDataSource
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.network.ProductsNetworkModule
import com.selrinex.mobile.serverapi.DigitalMMALoggingAPI
import com.selrinex.mobile.serverapi.NewAzureAPIObservable
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.response.home.card.AvailableCouponCard
import com.selrinex.mobile.serverapi.response.home.card.AvailableRewardCard
import com.selrinex.mobile.serverapi.response.home.card.ClippedCouponCard
import com.selrinex.mobile.serverapi.response.home.card.EarnedRewardCard
import com.selrinex.mobile.serverapi.response.home.card.HandPickedOfferCard
import com.selrinex.mobile.serverapi.response.home.card.InProgressRewardCard
import com.selrinex.mobile.serverapi.response.home.card.NewRewardsStartedCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedShoppingListCard
import com.selrinex.mobile.serverapi.response.home.card.PharmacyCreditEarnedCard
import com.selrinex.mobile.serverapi.response.home.card.PharmacyProgressCard
import com.selrinex.mobile.serverapi.response.home.card.RecentShoppingTripCard
import com.selrinex.mobile.serverapi.response.home.card.SavingsCard
import com.selrinex.mobile.serverapi.response.home.card.SavingsForYouCard
import com.selrinex.mobile.serverapi.response.home.card.ShopAndScanCard
import com.selrinex.mobile.serverapi.response.home.card.UnknownCard
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard
import com.selrinex.mobile.serverapi.response.home.card.WeeklyAdCard
import com.selrinex.mobile.serverapi.response.home.card.gasstation.GasStationCard
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.MediaTaggingAPI
import com.selrinex.mobile.serverapi.rxjava.SelrinexLocalAPIObservable
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.util.AccountServiceErrorTypeDeserializer
import com.selrinex.mobile.serverapi.util.DateDeserializer
import com.selrinex.mobile.serverapi.util.DateDeserializer.DateDeserializerFormat as DateFormat
import com.selrinex.mobile.serverapi.util.RuntimeTypeAdapterFactory
import com.selrinex.mobile.serverapi.util.TokenDetailsDeserializer
import com.selrinex.mobile.core.util.dates.TimeUnits
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.TimeZone
import javax.inject.Named
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the server api  with the necessary stuff
 */
@Module(includes = [HttpClientModule::class])
object ApiModule {

    /**
     * Gson for the account service. Dates are parsed with one fixed pattern from the date-format
     * enum, and token details and account error types each get their own deserializer. No provider
     * here takes a Gson parameter; provideAccountServerApi calls this method directly.
     */
    @JvmStatic
    @Provides
    fun createGson(): Gson {
        return GsonBuilder()
                .setDateFormat(DateFormat.ISO_8601_UTC_DATETIME_FORMAT.value)
                .registerTypeAdapter(UserTokenResponse.TokenDetails::class.java, TokenDetailsDeserializer())
                .registerTypeAdapter(AccountServiceErrorType::class.java, AccountServiceErrorTypeDeserializer())
                .create()
    }

    /**
     * The time zone is nullable here, and providePreferencesApi passes null directly rather than
     * an injected zone.
     */
    @Provides
    @Named(SelrinexModule.GSON_BUILDER)
    fun createGsonBuilder(timeZone: TimeZone?): GsonBuilder {
        // Only Date is customised. The deserializer gets the ISO-8601 UTC datetime format and the
        // gas-station hours format, and no other type adapters are registered.
        return GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer(timeZone, DateFormat.ISO_8601_UTC_DATETIME_FORMAT,
                        DateFormat.GASSTATION_DETAIL_HOURS))
    }

    @Provides
    @Named(SelrinexModule.GSON_BUILDER_WITH_CARDS)
    fun createGsonBuilderWithCards(timeZone: TimeZone): GsonBuilder {
        // Reads each home card's "cardType" JSON field and maps its value to a Card subclass.
        // Every value string comes from a Card.Type entry, so a new card kind needs both a Type
        // entry and a registration here. UnknownCard is added through registerDefaultSubtype
        // instead of registerSubtype.
        val cardType = RuntimeTypeAdapterFactory.of(Card::class.java, "cardType")
                .registerSubtype(RecentShoppingTripCard::class.java, Card.Type.RECENT_SHOPPING_TRIP.type)
                .registerSubtype(NewRewardsStartedCard::class.java, Card.Type.NEW_REWARDS_STARTED.type)
                .registerSubtype(HandPickedOfferCard::class.java, Card.Type.HAND_PICKED_OFFERS.type)
                .registerSubtype(EarnedRewardCard::class.java, Card.Type.EARNED_REWARDS.type)
                .registerSubtype(PharmacyCreditEarnedCard::class.java, Card.Type.PHARMACY_CREDIT_EARNED.type)
                .registerSubtype(ClippedCouponCard::class.java, Card.Type.CLIPPED_COUPONS.type)
                .registerSubtype(InProgressRewardCard::class.java, Card.Type.IN_PROGRESS_REWARD.type)
                .registerSubtype(PersonalizedOnSaleCard::class.java, Card.Type.PERSONALIZED_ON_SALE.type)
                .registerSubtype(PersonalizedShoppingListCard::class.java, Card.Type.PERSONALIZED_SHOPPING_LIST.type)
                .registerSubtype(SavingsForYouCard::class.java, Card.Type.SAVINGS_FOR_YOU.type)
                .registerSubtype(WeeklyAdCard::class.java, Card.Type.WEEKLY_AD.type)
                .registerSubtype(PersonalizedDiscoveryCard::class.java, Card.Type.PERSONALIZED_DISCOVERY.type)
                .registerSubtype(PharmacyProgressCard::class.java, Card.Type.PHARMACY_PROGRESS.type)
                .registerSubtype(AvailableCouponCard::class.java, Card.Type.AVAILABLE_COUPONS.type)
                .registerSubtype(AvailableRewardCard::class.java, Card.Type.AVAILABLE_REWARDS.type)
                .registerSubtype(SavingsCard::class.java, Card.Type.SAVINGS.type)
                .registerSubtype(ShopAndScanCard::class.java, Card.Type.SHOP_AND_SCAN.type)
                .registerSubtype(GasStationCard::class.java, Card.Type.GASSTATION.type)
                .registerSubtype(WebPromotionCard::class.java, Card.Type.WEB_PROMOTION.type)
                .registerDefaultSubtype(UnknownCard::class.java, Card.Type.UNKNOWN.type)
        // Combines card polymorphism, product details and dates in one builder. The Moshi instance
        // for product details comes straight from ProductsNetworkModule.provideMoshi() rather than
        // from injection.
        return GsonBuilder()
                .registerTypeAdapterFactory(cardType)
                .registerTypeAdapter(ProductFullDetails::class.java,
                        ProductFullDetailsNestedTypeAdapter(ProductsNetworkModule
                                .provideMoshi()))
                .registerTypeAdapter(Date::class.java, DateDeserializer(timeZone, DateFormat.ISO_8601_UTC_DATETIME_FORMAT,
                        DateFormat.GASSTATION_DETAIL_HOURS))
    }

    @Provides
    @Named(SelrinexModule.GSON_BUILDER_BASIC)
    fun createBasicGsonBuilder(timeZone: TimeZone): GsonBuilder {
        // Registers the same product-details and Date adapters as the cards builder, without the
        // Card subtype factory.
        return GsonBuilder()
                .registerTypeAdapter(ProductFullDetails::class.java, ProductFullDetailsNestedTypeAdapter(ProductsNetworkModule
                        .provideMoshi()
                ))
                .registerTypeAdapter(Date::class.java, DateDeserializer(timeZone, DateFormat.ISO_8601_UTC_DATETIME_FORMAT,
                        DateFormat.GASSTATION_DETAIL_HOURS))
    }
    /**
     * The converter uses createGson(), so dates for this service follow setDateFormat rather than
     * DateDeserializer. Failed calls go through the custom RxJava call adapter factory, and
     * requests use the default unqualified OkHttpClient.
     */
    @Provides
    @Named(SelrinexModule.API_ACCOUNT_SERVICE)
    fun provideAccountServerApi(@Named(SelrinexModule.ACCOUNT_API_URL) accountServicesUrl: HttpUrl, okHttpClient: OkHttpClient): AccountServerAPIObservable {
        return Retrofit.Builder()
                .baseUrl(accountServicesUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(AccountServerAPIObservable::class.java)
    }

    @Provides
    @Named(SelrinexModule.API_AZURE_SERVICE)
    fun provideNewAzureApi(@Named(SelrinexModule.AZURE_API_URL) baseUrl: HttpUrl, okHttpClient: OkHttpClient): NewAzureAPIObservable {
        // Uses the basic builder with a fixed Eastern time zone constant from TimeUnits. This
        // service's DateDeserializer therefore gets that zone, whatever TimeZone the graph binds
        // for the named builders.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(createBasicGsonBuilder(TimeUnits.EASTERN_TIME_ZONE).create()))
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .build()
                .create(NewAzureAPIObservable::class.java)
    }


    @Provides
    @Named(SelrinexModule.DIGITAL_MMA_LOGGING_API)
    fun provideDigitalMMALoggingApi(@Named(SelrinexModule.API_PERKS_LOGGING_SERVICE_URL) mPerksLoggingUrl: HttpUrl,
                                    @Named(SelrinexModule.CLIENT_WITHOUT_CACHE)
                                    okHttpClient: OkHttpClient): DigitalMMALoggingAPI {
        // Uses the cacheless client and Retrofit's default Gson converter, and registers no call
        // adapter factory. Its interface can therefore only use return types that Retrofit handles
        // by default.
        return Retrofit.Builder()
                .baseUrl(mPerksLoggingUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DigitalMMALoggingAPI::class.java)
    }

    @Provides
    @Named(SelrinexModule.API_PERKS_LOGGING_SERVICE_URL)
    fun buildDigitalMMALoggingUrl(@Named(SelrinexModule.BASE_API_URL) baseUrl: HttpUrl): HttpUrl {
        // The path is resolved relative to the base URL. With a base ending in "/",
        // dgtlMMALogging/api/ is appended after its last segment; without the trailing slash, that
        // last segment is replaced. newBuilder returns null when the link cannot be resolved, and
        // the !! turns that into a NullPointerException when the URL is injected.
        return baseUrl.newBuilder("dgtlMMALogging/api/")!!.build()
    }

    @Provides
    @Named(SelrinexModule.API_MEDIA_TAGGING_SERVICE)
    fun provideMediaTaggingApi(@Named(SelrinexModule.MEDIA_TAGGING_API_URL) mediaTaggingUrl: HttpUrl,
                               @Named(SelrinexModule.CLIENT_WITHOUT_CACHE) okHttpClient: OkHttpClient): MediaTaggingAPI {
        // Media tagging combines the cacheless client, Retrofit's default Gson and the
        // error-handling call adapter.
        return Retrofit.Builder()
                .baseUrl(mediaTaggingUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MediaTaggingAPI::class.java)
    }

    @Provides
    @Named(SelrinexModule.MEDIA_TAGGING_API_URL)
    fun provideMediaTaggingUrl(context: Context): HttpUrl {
        // The URL comes from BackendSettings.serviceUrl for a fixed service name, the same way as
        // provideSelrinexLocalApiUrl.
        return BackendSettings.serviceUrl("mediatagging")
    }

    @Provides
    @Named(SelrinexModule.SELRINEX_LOCAL_API_SERVICE)
    fun provideSelrinexLocalApi(@Named(SelrinexModule.SELRINEX_LOCAL_API_URL) selrinexLocalApiUrl: HttpUrl, okHttpClient: OkHttpClient): SelrinexLocalAPIObservable {
        // Runs on the default client with Retrofit's default Gson, so none of the custom Date,
        // card or product adapters apply to its responses.
        return Retrofit.Builder()
                .baseUrl(selrinexLocalApiUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .build()
                .create(SelrinexLocalAPIObservable::class.java)
    }

    @Provides
    @Named(SelrinexModule.SELRINEX_LOCAL_API_URL)
    fun provideSelrinexLocalApiUrl(context: Context): HttpUrl {
        return BackendSettings.serviceUrl("selrinexlocal")
    }

    @Provides
    @Named(SelrinexModule.MPERKS_LOGGING_API_KEY)
    fun provideMperksLoggingApiKey(context: Context): String {
        // The key is read from the app's string resources through the injected Context.
        return context.getString(R.string.mperks_logging_api_key)
    }

    //region Preferences Service
    @Provides
    @Named(SelrinexModule.API_PREFERENCES_SERVICE)
    fun providePreferencesApi(@Named(SelrinexModule.ACCOUNT_API_URL) accountServicesUrl: HttpUrl, okHttpClient: OkHttpClient): PreferencesAPIObservable {
        // Shares the account-service base URL but not its Gson. This converter uses the Date-only
        // builder with a null time zone, so the token-detail and error-type deserializers from
        // createGson() do not apply.
        return Retrofit.Builder()
                .baseUrl(accountServicesUrl)
                .addConverterFactory(GsonConverterFactory.create(createGsonBuilder(null).create()))
                .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(PreferencesAPIObservable::class.java)
    }
    //endregion

    @Provides
    fun bindHomeDataSource(dataSource: AzureHomeDataSource): HomeDataSource {
        // Exposes the injected implementation under the HomeDataSource interface, so classes that
        // ask for the interface receive this data source.
        return dataSource
    }
}
