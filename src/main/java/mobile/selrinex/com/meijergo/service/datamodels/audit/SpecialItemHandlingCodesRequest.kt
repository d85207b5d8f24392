/*
 * Room entity for table specialItemCodes that describes one item in a session and is filed as
 * record type 5 with Type.SPECIAL_ITEM_CODES.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "specialItemCodes")
data class SpecialItemHandlingCodesRequest(
    @SerializedName("SessionID")
    override var sessionID: String,
    @SerializedName("StoreNumber")
    var storeNumber: Int,
    @SerializedName("UPC")
    var upc: String,
    @SerializedName("MessageNumber")
    var messageNumber: Int,
    @SerializedName("ItemPrice")
    var itemPrice: Float,
    @SerializedName("ItemDescription")
    var itemDescription: String
) : AuditLoggingBaseRequest(
    apiVersion = 1,
    recordType = 5,
    sessionID = sessionID,
    type = Type.SPECIAL_ITEM_CODES
)
