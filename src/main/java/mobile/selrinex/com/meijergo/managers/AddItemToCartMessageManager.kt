/*
 * Keeps add-item-to-cart messages in SharedPreferences as a JSON list, together with the time they
 * were saved. saveAddItemToCartMessages writes the list and the time. addItemToCartMessages reads
 * the list back. shouldFetchAddItemToCartMessages weighs that list against a save date passed in
 * by the caller, which it can take from lastSavedTime.
 */
package mobile.selrinex.com.meijergo.managers

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

private const val ADD_ITEM_TO_CART_MESSAGES_KEY = "AddItemToCartMessagesKey"
private const val LAST_SAVED_TIME_KEY = "LastSavedTimeKey"

class AddItemToCartMessageManager(private val sharedPrefs: SharedPreferences) {
    private fun saveLastSavedTime(date: Date) {
        sharedPrefs.edit().putLong(LAST_SAVED_TIME_KEY, date.time).apply()
    }

    /**
     * Milliseconds since the epoch of the last save, or 0 when nothing has been saved.
     */
    val lastSavedTime: Long
        get() = sharedPrefs.getLong(LAST_SAVED_TIME_KEY, 0)

    val addItemToCartMessages: List<AddItemToCartMessage>
        get() {
            val builderGson = Gson()
            val type = object : TypeToken<List<AddItemToCartMessage>>() {}.type
            // With no stored value, the default empty string makes Gson return null, so the elvis
            // operator yields an empty list instead of failing.
            return builderGson.fromJson<List<AddItemToCartMessage>>(sharedPrefs.getString(ADD_ITEM_TO_CART_MESSAGES_KEY, ""), type)
                ?: ArrayList()
        }

    fun saveAddItemToCartMessages(addItemToCartMessageCodes: List<AddItemToCartMessage>, now: Date) {
        val gson = Gson()
        val json = gson.toJson(addItemToCartMessageCodes)
        sharedPrefs.edit().putString(ADD_ITEM_TO_CART_MESSAGES_KEY, json).apply()
        saveLastSavedTime(now)
    }

    @SuppressLint("VisibleForTests")
    fun shouldFetchAddItemToCartMessages(now: Date, lastSavedDate: Date): Boolean {
        // toHours truncates, so a gap of 23 hours 59 minutes counts as 23 and does not by itself
        // trigger a fetch.
        val diffInHours = TimeUnit.MILLISECONDS.toHours(now.time - lastSavedDate.time)
        val oldMessages = addItemToCartMessages
        // Only fetch if:
        // There are no messages or it has been at least 24 hours since last fetch
        return oldMessages.isEmpty() || diffInHours >= 24
    }

}
