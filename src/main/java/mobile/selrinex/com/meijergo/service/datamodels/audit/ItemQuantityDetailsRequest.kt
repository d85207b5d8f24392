/*
 * Room entity for table itemQuantity, also serialized by Gson, that records a quantity adjustment
 * to one item in a session.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "itemQuantity")
data class ItemQuantityDetailsRequest(
    @SerializedName("SessionID")
    override var sessionID: String,
    @SerializedName("StoreNumber")
    var storeNumber: Int,
    @SerializedName("UPC")
    var upc: String,
    @SerializedName("ItemDescription")
    var itemDescription: String,
    @SerializedName("QuantityAdjustment")
    var quantityAdjustment: Int,
    @SerializedName("MessageNumber")
    var messageNumber: Int,
    @SerializedName("ItemPrice")
    var itemPrice: Double
) : AuditLoggingBaseRequest(
    apiVersion = 1,
    recordType = 2,
    sessionID = sessionID,
    type = Type.ITEM_QUANTITY_DETAILS
)
