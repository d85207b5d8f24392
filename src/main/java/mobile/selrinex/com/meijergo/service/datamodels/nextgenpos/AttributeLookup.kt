/*
 * Wraps an item attribute lookup result, which Gson reads from the lcItemAttributeLookupResult
 * key.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class AttributeLookup(
  @SerializedName("lcItemAttributeLookupResult")
  val itemAttributeLookupResult: ItemAttributeLookupResult
)
