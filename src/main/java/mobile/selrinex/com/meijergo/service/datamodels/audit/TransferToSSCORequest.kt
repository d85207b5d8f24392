/*
 * Room entity stored in table transferToSSCO whose fields Gson writes under capitalized keys; it
 * hands fixed API version 1, record type 4 and TRANSFER_TO_SSCO to its audit base.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "transferToSSCO")
data class TransferToSSCORequest constructor(

    @SerializedName("SessionID")
    override var sessionID: String,

    @SerializedName("StoreNumber")
    var storeNumber: Int,

    @SerializedName("Result")
    var result: Boolean,

    @SerializedName("SSCOQRCode")
    var SSCOQrCode: String

) : AuditLoggingBaseRequest(
    apiVersion = 1,
    recordType = 4,
    sessionID = sessionID,
    type = Type.TRANSFER_TO_SSCO
)
