/*
 * Represents one coupon offer, filled by Gson from JSON and stored as a row in the Room table
 * coupon. Constructor properties and addedTimeInMillis become columns, while category and tags are
 * ignored by Room, so a coupon read back from the database has a null category and no tags.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "coupon")
data class Coupon(
    @SerializedName("isSuggested") val isSuggested: Boolean,
    @SerializedName("isClipped") val isClipped: Boolean,
    @SerializedName("isSpecialOffer") val isSpecialOffer: Boolean,
    @SerializedName("selrinexOfferId") val selrinexOfferId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("imageURL") val imageURL: String?,
    @SerializedName("largeImageURL") val largeImageURL: String?,
    @SerializedName("redemptionStartDate") val redemptionStartDate: String,
    @SerializedName("redemptionEndDate") val redemptionEndDate: String,
) {

    var addedTimeInMillis: Long = 0

    @Ignore
    @SerializedName("category")
    var category: Category? = null

    @Ignore
    @SerializedName("tags")
    var tags: List<String> = listOf()

    /**
     * Every coupon starts with the same default key, so distinct rows need it assigned before
     * insertion.
     */
    @NonNull
    @PrimaryKey
    var shopAndScanCartItemID: String = ""
}
