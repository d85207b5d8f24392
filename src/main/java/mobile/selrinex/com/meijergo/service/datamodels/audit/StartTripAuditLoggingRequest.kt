/*
 * Room entity for table startTrip that records the start of a session and is filed as record type
 * 1 with Type.START_TRIP.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import mobile.selrinex.com.meijergo.room.StartTripTypeConverter
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform

@Entity(tableName = "startTrip")
@TypeConverters(StartTripTypeConverter::class)
data class StartTripAuditLoggingRequest(
    @SerializedName("SessionID")
    override var sessionID: String,
    @SerializedName("DigitalID")
    var digitalID: String,
    @SerializedName("StoreNumber")
    var storeNumber: Int,
    @SerializedName("Platform")
    var platform: Platform,
    @SerializedName("MperksBarcode")
    var mPerksBarcode: String,
    @SerializedName("PreviousTransferredLane")
    var previousTransferredLane: String,
    @SerializedName("PreviousSessionID")
    var previousSessionID: String
) : AuditLoggingBaseRequest(
    apiVersion = 1,
    recordType = 1,
    sessionID = sessionID,
    type = Type.START_TRIP
)
