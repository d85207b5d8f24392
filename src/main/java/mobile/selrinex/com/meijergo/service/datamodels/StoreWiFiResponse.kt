/*
 * Wraps a store label from JSON and pulls a numeric store id from its end.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class StoreWiFiResponse(
    @SerializedName("store") private val store: String?
) {
    fun getStore(): Int? {
        if (store != null) {
            // Takes two or three digits at the very end: "store-45" gives 45 and "x7" gives null.
            val pattern = Pattern.compile("(\\d{2,3})$")
            val matcher = pattern.matcher(store)
            if (matcher.find()) {
                return matcher.toMatchResult().group(1)?.toInt()
            }
        }
        return null
    }
}
