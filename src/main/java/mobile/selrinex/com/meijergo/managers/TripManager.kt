package mobile.selrinex.com.meijergo.managers

import android.content.SharedPreferences
import java.util.Date
import java.util.UUID
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.service.SessionEnvironment

class TripManager(private val sharedPrefs: SharedPreferences) {
    companion object {
        private const val PLU_CODES = "PluCodes"
        private const val TRIP_STATE = "TripState"
        private const val TRIP_START_TIME_STAMP = "TripStartTimeStamp"
        private const val TRIP_SCAN_SOUND_ALERT = "TripScanSoundAlert"
        private const val STORE_NUM_KEY = "StoreNumKey"
        private const val TRIP_ID_KEY = "TripIDKey"
        private const val PREV_TRIP_ID_KEY = "PrevTripIDKey"
        private const val QUANTITY_REACHED = "QuantityReachedNotification"
        private const val CHECKOUT_SUCCESS_KEY = "CheckoutSuccessKey"
        private const val SESSION_ENV_KEY = "SessionEnvironmentKey"
        private const val BARCODE_KEY = "BarcodeKey"
        private const val USER_ID_KEY = "UserIDKey"
        private const val TRANSFER_ORDER_TIME_STAMP = "TransferOrderTimer"
        private const val CART_ITEM_LIMIT_DIALOG_DISPLAYED = "CartItemLimitDialogDisplayed"
        private const val CAN_USE_NEXTGEN_CALC_BASKET = "NextGenCalcBasketFlag"
        private const val USE_NEXT_GEN_ONLY = "UseNextGenOnlyFlag"
        private const val STORE_ZIP_CODE = "StoreZipCode"
        const val TRIP_PREFS_NAME = "mobile.selrinex.com.meijergo.tripManagerPrefs"
    }

    /**
     * An unset key reads back as NONE; any stored string is resolved by TripState.getTripState.
     */
    fun getTripState(): TripState = TripState.getTripState(sharedPrefs.getString(TRIP_STATE, TripState.NONE.name))

    fun setTripState(value: TripState) {
        sharedPrefs.edit().putString(TRIP_STATE, value.name).apply()
    }

    fun getStoreNumber(): Int = sharedPrefs.getInt(STORE_NUM_KEY, 0)

    fun setStoreNumber(value: Int) = sharedPrefs.edit().putInt(STORE_NUM_KEY, value).apply()

    fun getStoreZipCode(): String = sharedPrefs.getString(STORE_ZIP_CODE, "") ?: ""

    fun setStoreZipCode(value: String) = sharedPrefs.edit().putString(STORE_ZIP_CODE, value).apply()

    fun getTripID(): UUID? {
        // An empty string stands for "no trip", so a null trip ID round-trips through setTripID as
        // "" and back to null here. A non-empty value that is not a valid UUID makes fromString
        // throw.
        val id = sharedPrefs.getString(TRIP_ID_KEY, "") ?: ""
        return if (id == "") null else UUID.fromString(id)
    }

    /**
     * Null is stored as "" because getTripID treats "" as absent.
     */
    fun setTripID(value: UUID?) = sharedPrefs.edit().putString(TRIP_ID_KEY, value?.toString() ?: "").apply()

    /**
     * Returns 0 when no trip has started or after clearTripInfo has reset it.
     */
    fun getTripStartTime(): Long = sharedPrefs.getLong(TRIP_START_TIME_STAMP, 0)

    fun setTripStartTime(startTime: Date) = putTripStartTime(startTime.time)
    
    private fun putTripStartTime(timeStamp: Long) = sharedPrefs.edit().putLong(TRIP_START_TIME_STAMP, timeStamp).apply()

    fun getPrevTripID(): UUID? {
        val id = sharedPrefs.getString(PREV_TRIP_ID_KEY, "") ?: ""
        return if (id == "") null else UUID.fromString(id)
    }

    fun setPrevTripID(value: UUID?) = sharedPrefs.edit().putString(PREV_TRIP_ID_KEY, value?.toString() ?: "").apply()

    /**
     * Scan sounds default to on when the user has never set them.
     */
    fun getScanSoundEnabled(): Boolean = sharedPrefs.getBoolean(TRIP_SCAN_SOUND_ALERT, true)

    fun setScanSoundEnabled(value: Boolean) = sharedPrefs.edit().putBoolean(TRIP_SCAN_SOUND_ALERT, value).apply()

    /**
     * The cast assumes a HashSet comes back. The returned set should not be modified in place;
     * pass a new set to setPluCodes instead.
     */
    fun getPluCodes(): HashSet<String> = sharedPrefs.getStringSet(PLU_CODES, HashSet<String>()) as HashSet<String>

    fun setPluCodes(value: HashSet<String>) = sharedPrefs.edit().putStringSet(PLU_CODES, value).apply()

    fun getQuantityReachedPrompt(): Boolean = sharedPrefs.getBoolean(QUANTITY_REACHED, false)

    fun setQuantityReachedPrompt(value: Boolean) = sharedPrefs.edit().putBoolean(QUANTITY_REACHED, value).apply()

    fun getCheckoutSuccessCount(): Int = sharedPrefs.getInt(CHECKOUT_SUCCESS_KEY, 0)

    fun setCheckoutSuccessCount(value: Int) = sharedPrefs.edit().putInt(CHECKOUT_SUCCESS_KEY, value).apply()

    /**
     * An unset key falls back to PRODUCTION's number before createFromInt maps it.
     */
    fun getSessionEnv(): SessionEnvironment = SessionEnvironment.createFromInt(sharedPrefs.getInt(SESSION_ENV_KEY, SessionEnvironment.PRODUCTION.num))

    fun setSessionEnv(value: SessionEnvironment) = sharedPrefs.edit().putInt(SESSION_ENV_KEY, value.num).apply()

    fun getMPerksBarcode(): String = sharedPrefs.getString(BARCODE_KEY, "") ?: ""

    fun setMPerksBarcode(value: String) = sharedPrefs.edit().putString(BARCODE_KEY, value).apply()

    fun getUserID(): String = sharedPrefs.getString(USER_ID_KEY, "") ?: ""

    fun setUserID(value: String) = sharedPrefs.edit().putString(USER_ID_KEY, value).apply()

    fun getTransferOrderTime(): Long = sharedPrefs.getLong(TRANSFER_ORDER_TIME_STAMP, 0L)

    fun setTransferOrderTime(time: Long) = sharedPrefs.edit().putLong(TRANSFER_ORDER_TIME_STAMP, time).apply()

    fun getCartLimitDialogShown(): Boolean = sharedPrefs.getBoolean(CART_ITEM_LIMIT_DIALOG_DISPLAYED, false)

    fun setCartLimitDialogShown(value: Boolean) { sharedPrefs.edit().putBoolean(CART_ITEM_LIMIT_DIALOG_DISPLAYED, value).apply() }

    /**
     * Defaults to true, matching the value clearTripInfo restores.
     */
    fun getCanUseLightningCart(): Boolean = sharedPrefs.getBoolean(CAN_USE_NEXTGEN_CALC_BASKET, true)

    fun setCanUseLightningCart(value: Boolean) = sharedPrefs.edit().putBoolean(CAN_USE_NEXTGEN_CALC_BASKET, value).apply()

    fun setUseNextGen(value: Boolean) = sharedPrefs.edit().putBoolean(USE_NEXT_GEN_ONLY, value).apply()

    fun getUseNextGen(): Boolean = sharedPrefs.getBoolean(USE_NEXT_GEN_ONLY, false)

    /**
     * Order matters: the current trip ID must be read and saved as the previous one before it is
     * nulled. Each setter applies its own edit, so the five writes are not atomic.
     */
    fun clearTripInfo() {
        setPrevTripID(getTripID())
        setTripID(null)
        // Writes 0 directly because setTripStartTime only takes a Date.
        putTripStartTime(0L)
        setCanUseLightningCart(true)
        setUseNextGen(false)
    }
}
