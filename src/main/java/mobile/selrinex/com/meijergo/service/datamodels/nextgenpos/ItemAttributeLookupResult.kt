/*
 * Gson-mapped wrapper holding the ItemAttribute entries found under the "lcItemAttributes" key.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class ItemAttributeLookupResult(
    @SerializedName("lcItemAttributes")
    val itemAttributes: List<ItemAttribute>
)
