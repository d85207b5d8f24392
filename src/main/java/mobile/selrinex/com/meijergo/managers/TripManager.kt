/*
 * Exposes one SharedPreferences instance as typed properties for the current shopping trip, the
 * store, the user and several feature flags. Each property reads its own key with a fixed default
 * and writes through edit().apply(). apply() updates the in-memory preferences at once and writes
 * to disk later, so the next getter sees a new value right away. Trip IDs are stored as strings,
 * with the empty string meaning no ID, and clearTripInfo copies the current ID into prevTripID
 * before resetting the trip-scoped values.
 */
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
        /**
         * Unlike the key names above, this preferences file name is public and can be referenced
         * outside the class.
         */
        const val TRIP_PREFS_NAME = "mobile.selrinex.com.meijergo.tripManagerPrefs"
    }

    /**
     * Stored as the enum constant's name; when the key is absent, TripState.NONE.name is what gets
     * passed to TripState.getTripState.
     */
    var tripState: TripState
        get() = TripState.getTripState(sharedPrefs.getString(TRIP_STATE, TripState.NONE.name))
        set(value) {
            sharedPrefs.edit().putString(TRIP_STATE, value.name).apply()
        }

    /**
     * Returns 0 until a store number has been saved, the same value a stored 0 would give.
     */
    var storeNumber: Int
        get() = sharedPrefs.getInt(STORE_NUM_KEY, 0)
        set(value) {
            sharedPrefs.edit().putInt(STORE_NUM_KEY, value).apply()
        }

    /**
     * Both a missing key and a stored null read back as an empty string.
     */
    var storeZipCode: String
        get() = sharedPrefs.getString(STORE_ZIP_CODE, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(STORE_ZIP_CODE, value).apply()
        }

    var tripID: UUID?
        get() {
            // An empty string stands for "no trip", so a null trip ID round-trips through the
            // setter as "" and back to null here. A non-empty value that is not a valid UUID makes
            // fromString throw.
            val id = sharedPrefs.getString(TRIP_ID_KEY, "") ?: ""
            return if (id == "") null else UUID.fromString(id)
        }
        // Null is stored as "" because the getter treats "" as absent.
        set(value) = sharedPrefs.edit().putString(TRIP_ID_KEY, value?.toString() ?: "").apply()

    /**
     * Milliseconds since the epoch, taken from the Date passed to setTripStartTime, or 0 when
     * unset or after clearTripInfo.
     */
    val tripStartTime: Long
        get() = sharedPrefs.getLong(TRIP_START_TIME_STAMP, 0)

    fun setTripStartTime(startTime: Date) = putTripStartTime(startTime.time)
    
    /**
     * Shared by setTripStartTime and clearTripInfo; clearTripInfo writes 0, the same value the
     * getter returns for a missing key.
     */
    private fun putTripStartTime(timeStamp: Long) = sharedPrefs.edit().putLong(TRIP_START_TIME_STAMP, timeStamp).apply()

    /**
     * Uses the same empty-string encoding as tripID and is normally filled by clearTripInfo from
     * the trip ID being cleared.
     */
    var prevTripID: UUID?
        get() {
            val id = sharedPrefs.getString(PREV_TRIP_ID_KEY, "") ?: ""
            return if (id == "") null else UUID.fromString(id)
        }
        set(value) = sharedPrefs.edit().putString(PREV_TRIP_ID_KEY, value?.toString() ?: "").apply()

    /**
     * Defaults to true, so scan sounds stay on until this is set to false.
     */
    var scanSoundEnabled: Boolean
        get() = sharedPrefs.getBoolean(TRIP_SCAN_SOUND_ALERT, true)
        set(value) {
            sharedPrefs.edit().putBoolean(TRIP_SCAN_SOUND_ALERT, value).apply()
        }

    /**
     * A missing key yields the empty HashSet passed as the default.
     */
    var pluCodes: HashSet<String>
        get() = sharedPrefs.getStringSet(PLU_CODES, HashSet<String>()) as HashSet<String>
        set(value) {
            sharedPrefs.edit().putStringSet(PLU_CODES, value).apply()
        }

    var quantityReachedPrompt: Boolean
        get() = sharedPrefs.getBoolean(QUANTITY_REACHED, false)
        set(value) {
            sharedPrefs.edit().putBoolean(QUANTITY_REACHED, value).apply()
        }

    /**
     * Defaults to 0, and there is no increment helper, so changing it means reading the value and
     * writing back the new one.
     */
    var checkoutSuccessCount: Int
        get() = sharedPrefs.getInt(CHECKOUT_SUCCESS_KEY, 0)
        set(value) {
            sharedPrefs.edit().putInt(CHECKOUT_SUCCESS_KEY, value).apply()
        }

    /**
     * Persisted as the environment's num; when nothing is stored, PRODUCTION.num goes through
     * createFromInt like any stored value.
     */
    var sessionEnv: SessionEnvironment
        get() = SessionEnvironment.createFromInt(sharedPrefs.getInt(SESSION_ENV_KEY, SessionEnvironment.PRODUCTION.num))
        set(value) {
            sharedPrefs.edit().putInt(SESSION_ENV_KEY, value.num).apply()
        }

    var mPerksBarcode: String
        get() = sharedPrefs.getString(BARCODE_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(BARCODE_KEY, value).apply()
        }

    var userID: String
        get() = sharedPrefs.getString(USER_ID_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(USER_ID_KEY, value).apply()
        }

    /**
     * Reads 0L when no transfer order time has been stored.
     */
    var transferOrderTime: Long
        get() = sharedPrefs.getLong(TRANSFER_ORDER_TIME_STAMP, 0L)
        set(value) {
            sharedPrefs.edit().putLong(TRANSFER_ORDER_TIME_STAMP, value).apply()
        }

    var cartLimitDialogShown: Boolean
        get() = sharedPrefs.getBoolean(CART_ITEM_LIMIT_DIALOG_DISPLAYED, false)
        set(value) {
            sharedPrefs.edit().putBoolean(CART_ITEM_LIMIT_DIALOG_DISPLAYED, value).apply()
        }

    /**
     * Backed by the NextGenCalcBasketFlag key and defaults to true, the value clearTripInfo
     * restores.
     */
    var canUseLightningCart: Boolean
        get() = sharedPrefs.getBoolean(CAN_USE_NEXTGEN_CALC_BASKET, true)
        set(value) {
            sharedPrefs.edit().putBoolean(CAN_USE_NEXTGEN_CALC_BASKET, value).apply()
        }


    /**
     * Backed by the UseNextGenOnlyFlag key and defaults to false, the value clearTripInfo writes
     * back.
     */
    var useNextGen: Boolean
        get() = sharedPrefs.getBoolean(USE_NEXT_GEN_ONLY, false)
        set(value) {
            sharedPrefs.edit().putBoolean(USE_NEXT_GEN_ONLY, value).apply()
        }

    /**
     * Resets only the trip ID, the start time and the two calculation flags; tripState, the store,
     * the user, the barcode and every other key keep their values.
     */
    fun clearTripInfo() {
        // Must run before tripID is cleared, or the previous ID would be lost; with no current
        // trip, prevTripID becomes null as well.
        prevTripID = tripID
        tripID = null
        // Each assignment here issues its own edit().apply(), so the five changes are five
        // separate edits rather than one commit.
        putTripStartTime(0L)
        canUseLightningCart = true
        useNextGen = false
    }
}
