/*
 * Base for request bodies that carry three reporting settings.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these defaults unless a subclass constructor passes other values.
 */
abstract class BaseNextGenRequest(
  @SerializedName("reportAttributeLevel") val reportAttributeLevel: Int = 2,
  @SerializedName("rollDepositsInPrimary") val rollDepositsInPrimary: Boolean = true,
  @SerializedName("reportUnitPricing") val reportUnitPricing: Boolean = false
)
