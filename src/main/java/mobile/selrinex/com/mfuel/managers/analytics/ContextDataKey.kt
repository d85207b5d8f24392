package mobile.selrinex.com.mfuel.managers.analytics

import java.util.EnumMap

/**
 * Keys of the context data sent with an action.
 */
enum class ContextDataKey(val key: String) {
    STORE_ID_KEY("mfuel.storeId"),
    TRANSACTION_AMOUNT_KEY("mfuel.transactionAmount"),
    LOC_KEY("mfuel.loc"),
    TRANSACTION_COMPLETION_TIME_KEY("mfuel.transactionCompletionTime");

    companion object {
        fun createEnumMap(): EnumMap<ContextDataKey, String> = EnumMap(ContextDataKey::class.java)
    }
}
