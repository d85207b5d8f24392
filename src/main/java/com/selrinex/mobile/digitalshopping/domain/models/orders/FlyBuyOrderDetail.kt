/*
 * Holds a list of FlyBuy orders plus optional paging data, and flattens the whole structure into
 * an Android Parcel by hand. writeToParcel writes the order count, then each FlyBuyOrder inline,
 * then a presence flag and the Pages. The CREATOR in the OrderStatuses companion reads these back
 * in the same sequence. Nullable non-string values are preceded by a 0/1 int flag, while strings
 * go straight through writeString and readString. A Parcel carries no field names, so every write
 * sequence must match its read sequence exactly, or later fields are read from the wrong bytes.
 */
package com.selrinex.mobile.digitalshopping.domain.models.orders

import android.os.Parcel
import android.os.Parcelable

data class FlyBuyOrderDetail(
    val flyBuyOrderData: List<FlyBuyOrder>,
    val flyBuyOrderPages: Pages?) : Parcelable {

    /**
     * The companion is named OrderStatuses, so the nested classes refer to the enums as
     * OrderStatuses.OrderStatus2 and OrderStatuses.FulfillmentStatus. It also hosts the outer
     * class's CREATOR.
     */
    companion object OrderStatuses {
        /**
         * Values are parceled by constant name. Reading a stored name that is not one of these
         * constants makes valueOf throw IllegalArgumentException.
         */
        enum class OrderStatus2 {
            CREATED, READY, UNKNOWN
        }
        /**
         * Parceled by name, like OrderStatus2, so reordering constants is harmless, but renaming
         * one breaks reading of parcels written with the old name.
         */
        enum class FulfillmentStatus {
            CREATED, EN_ROUTE, NEARBY, ARRIVED, WAITING, DEPARTED, COMPLETED, UNKNOWN
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FlyBuyOrderDetail> {
            override fun createFromParcel(parcel: Parcel): FlyBuyOrderDetail {
                // Reads the count written first by writeToParcel, then decodes that many orders
                // back to back. A count of 0 gives an empty list, and repeat does nothing for a
                // negative count.
                val flyBuyOrderData = arrayListOf<FlyBuyOrder>().apply {
                    repeat(parcel.readInt()){
                        // Calls FlyBuyOrder.CREATOR directly because writeToParcel wrote each
                        // order inline, with no class name in front of it.
                        add(FlyBuyOrder.CREATOR.createFromParcel(parcel))
                    }
                }
                // A flag of 0 means the pages were null when written. Any other value means a
                // Pages block follows.
                val pages = if(parcel.readInt()==0){
                    null
                } else {
                    Pages.CREATOR.createFromParcel(parcel)
                }
                return FlyBuyOrderDetail(
                    flyBuyOrderData = flyBuyOrderData,
                    flyBuyOrderPages = pages
                )
            }

            override fun newArray(size: Int): Array<FlyBuyOrderDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The defaults apply only to Kotlin callers. The parcel constructor passes every argument
     * explicitly, so a flagged-null orderState or customerState comes back as null, not UNKNOWN.
     * Likewise, a null tagIds comes back as null, not an empty list.
     */
    data class FlyBuyOrder(
        val type: String? = null,
        val orderId: Int? = null,
        val orderState: OrderStatuses.OrderStatus2? = OrderStatuses.OrderStatus2.UNKNOWN,
        val redemptionUrl: String? = null,
        val customerState: OrderStatuses.FulfillmentStatus? = OrderStatuses.FulfillmentStatus.UNKNOWN,
        val id: Int? = null,
        val arrivedAt: String? = null,
        val etaAt: String? = null,
        val partnerIdentifier: String? = null,
        val partnerDisplayIdentifier: String? = null,
        val partnerIdentifierForCrew: String? = null,
        val partnerIdentifierForCustomer: String? = null,
        val state: String? = null,
        val redemptionCode: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val areaName: String? = null,
        val possibleAreas: String? = null,
        val customerId: Int? = null,
        val siteId: Int? = null,
        val sitePartnerIdentifier: String? = null,
        val customerName: String? = null,
        val customerCarType: String? = null,
        val customerCarColor: String? = null,
        val customerLicensePlate: String? = null,
        val customerRatingValue: String? = null,
        val customerRatingValueString: String? = null,
        val customerRatingComments: String? = null,
        val pickupWindow: String? = null,
        val pickupType: String? = null,
        val pushToken : String? = null,
        val tagIds : List<Int>? = emptyList(),
        val deliveryErrorReviewedAt : String? = null,
        val deliveryErrorAt : String? = null,
        /** The spot the shopper waits in, as told at check-in. */
        val parkingSpot: String? = null
    ) : Parcelable {
        // Nullable non-string values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else OrderStatuses.OrderStatus2.valueOf(parcel.readString()!!),
            parcel.readString(),
            if(parcel.readInt() == 0) null else OrderStatuses.FulfillmentStatus.valueOf(parcel.readString()!!),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else arrayListOf<Int>().apply { repeat(parcel.readInt()){ add(parcel.readInt()) }},
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        // Returning 0 declares that the flattened form contains no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // The write sequence follows the primary constructor's parameters, matching the parcel
        // constructor's reads one for one. For example, orderId = 42 writes 1 then 42, while a
        // null orderId writes only 0. A new field needs a write here and a read in the parcel
        // constructor at the same position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            if(orderId == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(orderId)
            }
            if(orderState == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored as its name string, not its ordinal, so the reader rebuilds
                // it with valueOf.
                parcel.writeString(orderState.name)
            }
            parcel.writeString(redemptionUrl)
            if(customerState == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(customerState.name)
            }
            if(id == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(arrivedAt)
            parcel.writeString(etaAt)
            parcel.writeString(partnerIdentifier)
            parcel.writeString(partnerDisplayIdentifier)
            parcel.writeString(partnerIdentifierForCrew)
            parcel.writeString(partnerIdentifierForCustomer)
            parcel.writeString(state)
            parcel.writeString(redemptionCode)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeString(areaName)
            parcel.writeString(possibleAreas)
            if(customerId == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customerId)
            }
            if(siteId == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(siteId)
            }
            parcel.writeString(sitePartnerIdentifier)
            parcel.writeString(customerName)
            parcel.writeString(customerCarType)
            parcel.writeString(customerCarColor)
            parcel.writeString(customerLicensePlate)
            parcel.writeString(customerRatingValue)
            parcel.writeString(customerRatingValueString)
            parcel.writeString(customerRatingComments)
            parcel.writeString(pickupWindow)
            parcel.writeString(pickupType)
            parcel.writeString(pushToken)
            // The list is written as a presence flag, a size, then each element. For example, [3,
            // 7] writes 1, 2, 3, 7, and an empty list writes 1, 0 and reads back as an empty list.
            // Only a null list writes a lone 0.
            if(tagIds == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tagIds.size)
                for (i in tagIds){
                    parcel.writeInt(i)
                }
            }
            parcel.writeString(deliveryErrorReviewedAt)
            parcel.writeString(deliveryErrorAt)
            // This is the last value written, matching the final readString in the parcel
            // constructor. Any new field must be appended at the same place on both sides.
            parcel.writeString(parkingSpot)
        }

        // Delegates to the parcel constructor, which the outer CREATOR calls once per order.
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FlyBuyOrder> {
                override fun createFromParcel(parcel: Parcel): FlyBuyOrder {
                    return FlyBuyOrder(parcel)
                }

                override fun newArray(size: Int): Array<FlyBuyOrder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * As with FlyBuyOrder, the 0 defaults do not apply on the parcel path: a field written as null
     * is read back as null.
     */
    data class Pages(
        val current: Int? = 0,
        val count: Int? = 0,
        val per: Int? = 0
    ) : Parcelable {
        /**
         * Reads the three flagged ints in the order current, count, per, the same order
         * writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each field is written as a flag followed by its value when present. For example, current
         * = 2, count = null, per = 20 writes 1, 2, 0, 1, 20.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(current == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(current)
            }
            if(count == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(count)
            }
            if(per == null){
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(per)
            }
        }

        /**
         * Used by the outer CREATOR after it reads a nonzero pages flag.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Pages> {
                override fun createFromParcel(parcel: Parcel): Pages {
                    return Pages(parcel)
                }

                override fun newArray(size: Int): Array<Pages?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written, and none of the nested classes
     * write any either.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Orders are written inline through their own writeToParcel rather than through
     * writeParcelable, so no class names appear in the stream. The outer CREATOR must therefore
     * know which creator to call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flyBuyOrderData.size)
        for (item in flyBuyOrderData){
            item.writeToParcel(parcel, flags)
        }
        // The flag lets the reader tell a missing Pages apart from one whose three fields are all
        // null.
        if(flyBuyOrderPages == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            flyBuyOrderPages.writeToParcel(parcel, flags)
        }
    }
}
