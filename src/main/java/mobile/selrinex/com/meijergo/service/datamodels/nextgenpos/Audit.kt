/*
 * Audit header that Gson serializes under capitalized keys.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * dateTime defaults to the creation time, formatted once in the constructor. apiVersion and
 * recordType default to 1.
 */
data class Audit(
  @SerializedName("DigitalID")
  val digitalId: String,
  @SerializedName("Platform")
  val platform: Platform,
  @SerializedName("APIVersion")
  val apiVersion: Int = 1,
  @SerializedName("DateTime")
  var dateTime: String = AuditDateTime.auditFormatter.format(Date()),
  @SerializedName("RecordType")
  val recordType: Int = 1
)
