package com.selrinex.mobile.selrinex.dagger

/**
 * The names that tell apart the app's bindings of one type (base URLs, HTTP clients, Gson builders,
 * Retrofit services) in the @Named qualifiers of ApiModule and HttpClientModule.
 */
object SelrinexModule {
    const val ACCOUNT_API_URL = "account_api_url"
    const val API_ACCOUNT_SERVICE = "api_account_service"
    const val API_AZURE_SERVICE = "api_azure_service"
    const val API_MEDIA_TAGGING_SERVICE = "api_media_tagging_service"
    const val API_PERKS_LOGGING_SERVICE_URL = "api_perks_logging_service_url"
    const val API_PREFERENCES_SERVICE = "api_preferences_service"
    const val AZURE_API_URL = "azure_api_url"
    const val BASE_API_URL = "base_api_url"
    const val CLIENT_WITHOUT_CACHE = "client_without_cache"
    const val CLIENT_WITH_BASIC_AUTH = "client_with_basic_auth"
    const val CLIENT_WITH_CACHE = "client_with_cache"
    const val CLIENT_WITH_SUBSCRIPTION_KEY = "client_with_subscription_key"
    const val DIGITAL_MMA_LOGGING_API = "digital_mma_logging_api"
    const val GSON_BUILDER = "gson_builder"
    const val GSON_BUILDER_BASIC = "gson_builder_basic"
    const val GSON_BUILDER_WITH_CARDS = "gson_builder_with_cards"
    const val HTTP_CACHE = "http_cache"
    const val MEDIA_TAGGING_API_URL = "media_tagging_api_url"
    const val MPERKS_LOGGING_API_KEY = "mperks_logging_api_key"
    const val READTIMEOUT_CLIENT_WITHOUT_CACHE = "readtimeout_client_without_cache"
    const val SELRINEX_CLIENT_ID = "selrinex_client_id"
    const val SELRINEX_CLIENT_SECRET = "selrinex_client_secret"
    const val SELRINEX_LOCAL_API_SERVICE = "selrinex_local_api_service"
    const val SELRINEX_LOCAL_API_URL = "selrinex_local_api_url"
    const val WRITETIMEOUT_CLIENT_WITHOUT_CACHE = "writetimeout_client_without_cache"
}
