/*
 * Keeps trip, store, pump and payment state in the given SharedPreferences, reading each property
 * from storage on every get and writing it on every set with no cached copy. Instances over the
 * same SharedPreferences object therefore share values. Absent keys read as empty strings, zero,
 * false, null or PRODUCTION. clearTripInfo resets the per-trip fields, while the preferred card,
 * receipt flag, environment, user ID and store IP are left as they are.
 */
package mobile.selrinex.com.mfuel.managers

import android.content.SharedPreferences
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard
import mobile.selrinex.com.mfuel.fragments.payment.models.CreditCard.CardType
import mobile.selrinex.com.mfuel.utils.SessionEnvironment
import java.util.UUID

class TripManager(private val sharedPrefs: SharedPreferences) {

    companion object {
        /**
         * These strings are the stored key names, so renaming one leaves values saved under the
         * old name unreadable.
         */
        private const val MPERKS_NUMBER_KEY = "MPerksNumberKey"
        private const val PAYMENT_AMOUNT_KEY = "PaymentAmountKey"
        private const val PREFERRED_CC_CARDTYPE_KEY = "PreferredCCCardTypeKey"
        private const val PREFERRED_CC_ID_KEY = "PreferredCCIdKey"
        private const val PREFERRED_CC_LAST_FOUR_KEY = "PreferredCCFourKey"
        private const val PUMP_IP_KEY = "PumpIPKey"
        private const val PUMP_NUMBER_KEY =  "PumpNumberKey"
        private const val SESSION_ENV_KEY = "SessionEnvironmentKey"
        private const val STORE_ADDRESS_KEY = "StoreAddressKey"
        private const val STORE_ID_KEY = "StoreIDKey"
        private const val STORE_IP_KEY = "StoreIPKey"
        private const val STORE_SHORT_NAME_KEY = "StoreShortNameKey"
        private const val TRANSACTION_ID_KEY = "TransactionIdKey"
        private const val USER_ID_KEY = "UserIdKey"
        private const val PRINT_RECEIPT_KEY = "PrintReceiptKey"
    }

    // region instance variables
    var mPerksNumber: String
        get() = sharedPrefs.getString(MPERKS_NUMBER_KEY, "") ?: ""
        set(value) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the getter sees the value immediately.
            sharedPrefs.edit().putString(MPERKS_NUMBER_KEY, value).apply()
        }
    var paymentAmount: Int
        get() = sharedPrefs.getInt(PAYMENT_AMOUNT_KEY, 0)
        set(value) {
            sharedPrefs.edit().putInt(PAYMENT_AMOUNT_KEY, value).apply()
        }
    /**
     * Rebuilt from three separate keys on each read, and null unless all three hold usable values.
     * A stored id of 0 or a blank last four gives null even when a type is stored.
     */
    var preferredCreditCard: CreditCard?
        get() {
            val cardTypeStr: String? = sharedPrefs.getString(PREFERRED_CC_CARDTYPE_KEY, "")

            // valueOf needs the exact constant name, which the setter stores via name. Any other
            // non-blank string throws IllegalArgumentException.
            val cardType = if (cardTypeStr?.isBlank() == false) { CardType.valueOf( cardTypeStr!! ) } else { null }
            // 0 doubles as the missing-value default, so a card whose id is 0 is never read back.
            val ccId: Int = sharedPrefs.getInt( PREFERRED_CC_ID_KEY, 0)
            val ccLastFour: String = sharedPrefs.getString(PREFERRED_CC_LAST_FOUR_KEY, "") ?: ""

            return if (cardType != null && ccId != 0 && ccLastFour.isNotBlank()) {
                CreditCard(ccId, ccLastFour, cardType)
            } else {
                null
            }
        }
        set(value) {
            if (value == null) {
                // Clearing the card removes the stored card values
                sharedPrefs.edit()
                    .remove(PREFERRED_CC_ID_KEY)
                    .remove(PREFERRED_CC_LAST_FOUR_KEY)
                    .remove(PREFERRED_CC_CARDTYPE_KEY)
                    .apply()
                return
            }
            // The three values share one editor and one apply, so they are written together.
            value?.apply { sharedPrefs.edit()
                .putInt(PREFERRED_CC_ID_KEY, this.id)
                .putString(PREFERRED_CC_LAST_FOUR_KEY, this.lastFour)
                .putString(PREFERRED_CC_CARDTYPE_KEY, this.cardType.name)
                .apply()
            }
        }

    var printReceipt: Boolean
        get() = sharedPrefs.getBoolean(PRINT_RECEIPT_KEY, false)
        set(value) {
            sharedPrefs.edit().putBoolean(PRINT_RECEIPT_KEY, value).apply()
        }
    var pumpIP: String
        get() = sharedPrefs.getString(PUMP_IP_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(PUMP_IP_KEY, value).apply()
        }
    var pumpNumber: Int
        get() = sharedPrefs.getInt(PUMP_NUMBER_KEY, 0)
        set(value) {
            sharedPrefs.edit().putInt(PUMP_NUMBER_KEY, value).apply()
        }
    /**
     * Stored as the enum's num, and the default num makes an absent key read as PRODUCTION.
     */
    var sessionEnv: SessionEnvironment
        get() = SessionEnvironment.createFromInt(sharedPrefs.getInt(SESSION_ENV_KEY, SessionEnvironment.PRODUCTION.num))
        set(value) {
            sharedPrefs.edit().putInt(SESSION_ENV_KEY, value.num).apply()
        }
    var storeAddress: String
        get() = sharedPrefs.getString(STORE_ADDRESS_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(STORE_ADDRESS_KEY, value).apply()
        }
    var storeIP: String
        get() = sharedPrefs.getString(STORE_IP_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(STORE_IP_KEY, value).apply()
        }
    var storeId: Int
        get() = sharedPrefs.getInt(STORE_ID_KEY, 0)
        set(value) {
            sharedPrefs.edit().putInt(STORE_ID_KEY, value).apply()
        }
    var storeShortName: String
        get() = sharedPrefs.getString(STORE_SHORT_NAME_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(STORE_SHORT_NAME_KEY, value).apply()
        }
    /**
     * Null is stored as an empty string, which the getter maps back to null. A non-blank string
     * that is not a UUID makes fromString throw IllegalArgumentException.
     */
    var transactionId: UUID?
        get() {
            var strUUID: String = sharedPrefs.getString(TRANSACTION_ID_KEY, "") ?: ""
            return if (strUUID.isBlank()) {
                null
            } else {
                UUID.fromString(strUUID)
            }
        }
        set(value) {
            sharedPrefs.edit().putString(TRANSACTION_ID_KEY, value?.toString() ?: "").apply()
        }

    var userId: String
        get() = sharedPrefs.getString(USER_ID_KEY, "") ?: ""
        set(value) {
            sharedPrefs.edit().putString(USER_ID_KEY, value).apply()
        }
    // endregion instance variables

    // region helper methods
    fun clearCreditCard() {
        preferredCreditCard = null
    }

    /**
     * Each assignment runs its own edit and apply, so the eight resets are separate writes and a
     * reader between them can see a partly cleared trip.
     */
    fun clearTripInfo() {
        transactionId = null
        pumpIP = ""
        pumpNumber = 0
        storeAddress = ""
        storeId = 0
        paymentAmount = 1
        mPerksNumber = ""
        storeShortName = ""
    }
    // endregion helper methods
}
