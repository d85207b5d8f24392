/*
 * Room entity for table orderCancelled that holds only the session and store number and is filed
 * as record type 3 with Type.ORDER_CANCELLED.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "orderCancelled")
data class OrderCancelledManuallyRequest(
    @SerializedName("SessionID")
    override var sessionID: String,
    @SerializedName("StoreNumber")
    var storeNumber: Int
) : AuditLoggingBaseRequest(
    apiVersion = 1,
    recordType = 3,
    sessionID = sessionID,
    type = Type.ORDER_CANCELLED
)
