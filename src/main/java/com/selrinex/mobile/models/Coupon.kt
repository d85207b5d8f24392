package com.selrinex.mobile.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.selrinex.mobile.utils.CouponFormatter
import com.squareup.moshi.JsonClass

/**
 * A digital coupon (offer) as the coupon service returns it, with the clipped, hidden and
 * shopping-list state the app changes while it is shown. Passed to the detail screen as a
 * Parcelable.
 */
@JsonClass(generateAdapter = true)
data class Coupon(
    val selrinexOfferId: Long,
    var isSuggested: Boolean = false,
    var isHidden: Boolean = false,
    val couponInclusionGroupTag: String? = null,
    val couponExpirationGroupTag: String? = null,
    var isClipped: Boolean = false,
    val isSpecialOffer: Boolean = false,
    val couponId: Long = 0,
    val sourceId: Long = 0,
    val title: String = "",
    val description: String = "",
    val tags: List<String> = emptyList(),
    val hatText: String? = null,
    val hatColor: HatColor = HatColor.NONE,
    val borderColor: BorderColor = BorderColor.NONE,
    val isSelrinexBuck: Boolean = false,
    @Json(name = "showLargeImage") val isShowLargeImage: Boolean = false,
    val imageURL: String? = null,
    val largeImageURL: String? = null,
    val termsAndConditions: String? = null,
    @Json(name = "manufacturerCoupon") val isManufacturerCoupon: Boolean = false,
    val redemptionStartDate: String? = null,
    val redemptionEndDate: String? = null,
    val redemptionDate: String? = null,
    val category: CouponCategory? = null,
    val categoryName: String? = null,
    val redeemAmount: Double = 0.0,
    val discountTypeId: Int = 0,
    val discountLevelId: Int = 0,
    val conditionTypeId: Int = 0,
    val conditionValue: Double = 0.0,
    @Transient var isAddedToShoppingList: Boolean = false,
    @Transient var isSelected: Boolean = false,
    /** The group tag that bundles this coupon with others; not sent by the service. */
    @Transient val tagId: String? = couponInclusionGroupTag,
) : Parcelable {

    enum class HatColor { NONE, BLUE, GREEN, ORANGE, RED }

    enum class BorderColor { NONE, BLUE, GREEN, ORANGE, RED }

    /** The savings line, e.g. "Save $1.00". */
    val savingsValueDisplayText: CharSequence
        get() = title

    /** What to buy to earn the savings. */
    val purchaseDescriptionDisplayText: CharSequence
        get() = description

    /** When the offer can be used ("Valid thru 5/31/25", not yet valid, expired), from its redemption dates. */
    fun getValidThrough(context: Context): String =
        CouponFormatter.formatDateRange(context, redemptionStartDate, redemptionEndDate, false).toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Any change to this order must be matched in createFromParcel.
        out.writeLong(selrinexOfferId)
        out.writeInt(if (isSuggested) 1 else 0)
        out.writeInt(if (isHidden) 1 else 0)
        out.writeString(couponInclusionGroupTag)
        out.writeString(couponExpirationGroupTag)
        out.writeInt(if (isClipped) 1 else 0)
        out.writeInt(if (isSpecialOffer) 1 else 0)
        out.writeLong(couponId)
        out.writeLong(sourceId)
        out.writeString(title)
        out.writeString(description)
        out.writeStringList(tags)
        out.writeString(hatText)
        out.writeString(hatColor.name)
        out.writeString(borderColor.name)
        out.writeInt(if (isSelrinexBuck) 1 else 0)
        out.writeInt(if (isShowLargeImage) 1 else 0)
        out.writeString(imageURL)
        out.writeString(largeImageURL)
        out.writeString(termsAndConditions)
        out.writeInt(if (isManufacturerCoupon) 1 else 0)
        out.writeString(redemptionStartDate)
        out.writeString(redemptionEndDate)
        out.writeString(redemptionDate)
        out.writeParcelable(category, flags)
        out.writeString(categoryName)
        out.writeDouble(redeemAmount)
        out.writeInt(discountTypeId)
        out.writeInt(discountLevelId)
        out.writeInt(conditionTypeId)
        out.writeDouble(conditionValue)
        out.writeInt(if (isAddedToShoppingList) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(tagId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon = Coupon(
                selrinexOfferId = parcel.readLong(),
                isSuggested = parcel.readInt() != 0,
                isHidden = parcel.readInt() != 0,
                couponInclusionGroupTag = parcel.readString(),
                couponExpirationGroupTag = parcel.readString(),
                isClipped = parcel.readInt() != 0,
                isSpecialOffer = parcel.readInt() != 0,
                couponId = parcel.readLong(),
                sourceId = parcel.readLong(),
                title = parcel.readString().orEmpty(),
                description = parcel.readString().orEmpty(),
                tags = parcel.createStringArrayList().orEmpty(),
                hatText = parcel.readString(),
                hatColor = HatColor.valueOf(parcel.readString()!!),
                borderColor = BorderColor.valueOf(parcel.readString()!!),
                isSelrinexBuck = parcel.readInt() != 0,
                isShowLargeImage = parcel.readInt() != 0,
                imageURL = parcel.readString(),
                largeImageURL = parcel.readString(),
                termsAndConditions = parcel.readString(),
                isManufacturerCoupon = parcel.readInt() != 0,
                redemptionStartDate = parcel.readString(),
                redemptionEndDate = parcel.readString(),
                redemptionDate = parcel.readString(),
                category = parcel.readParcelable(CouponCategory::class.java.classLoader),
                categoryName = parcel.readString(),
                redeemAmount = parcel.readDouble(),
                discountTypeId = parcel.readInt(),
                discountLevelId = parcel.readInt(),
                conditionTypeId = parcel.readInt(),
                conditionValue = parcel.readDouble(),
                isAddedToShoppingList = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                tagId = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
        }
    }
}
