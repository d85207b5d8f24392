/*
 * Carries an order's substitution data and its line items across Android Parcels, and derives two
 * flags from the line items. Each class writes its fields in writeToParcel and reads them back in
 * CREATOR.createFromParcel in the same fixed order, so the two must change together. A nullable
 * number goes out as a 0/1 presence int, followed by the value only when it is present, while
 * strings rely on Parcel's own null handling. The outer writer hands each line item to
 * LineItem2.writeToParcel, and the outer reader rebuilds each item through LineItem2.CREATOR from
 * the same bytes.
 */
package com.selrinex.mobile.digitalshopping.domain.models.orders

import android.os.Parcel
import android.os.Parcelable

data class OrderSubstitutionsDetail(
    val id: String? = null,
    val orderId: String? = "-1",
    val fulfillmentPartner: String? = null,
    val lineItems: List<LineItem2>? = emptyList<LineItem2>(),
    val substitutionPreference: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSubstitutionsDetail> =
            object : Parcelable.Creator<OrderSubstitutionsDetail> {
                override fun createFromParcel(parcel: Parcel): OrderSubstitutionsDetail {
                    return OrderSubstitutionsDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val lineItemCount: Int = parcel.readInt()
                            // Reads exactly lineItemCount items in sequence, and each
                            // createFromParcel call moves the parcel past one item. The final
                            // readString for substitutionPreference therefore lands after the last
                            // item.
                            MutableList(lineItemCount) {
                                LineItem2.CREATOR.createFromParcel(parcel)
                            }
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<OrderSubstitutionsDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class LineItem2(
        val pickUniqueId: Int? = null,
        val productId: Double? = null,
        val productSubstitutedFor: Double? = null,
        val upc: String? = null,
        val upcSubstitutedFor: String? = null,
        val name: String? = null,
        val quantity: Double? = null,
        val actualQuantityPicked: Double? = null,
        val customerSubstitutionPreference: String? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LineItem2> = object : Parcelable.Creator<LineItem2> {
                override fun createFromParcel(parcel: Parcel): LineItem2 {
                    return LineItem2(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LineItem2?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order must match createFromParcel above: pickUniqueId, productId,
         * productSubstitutedFor, three strings, quantity, actualQuantityPicked, then the
         * preference string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (this.pickUniqueId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(this.pickUniqueId!!)
            }
            if (this.productId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.productId!!)
            }
            if (this.productSubstitutedFor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.productSubstitutedFor!!)
            }
            out.writeString(this.upc)
            out.writeString(this.upcSubstitutedFor)
            out.writeString(this.name)
            if (this.quantity == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.quantity!!)
            }
            if (this.actualQuantityPicked == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.actualQuantityPicked!!)
            }
            out.writeString(this.customerSubstitutionPreference)
        }

        override fun toString(): String {
            return "LineItem(itemId=$pickUniqueId, productId=$productId, productSubstitutedFor=$productSubstitutedFor, upc=$upc, upcSubstitutedFor=$upcSubstitutedFor, name=$name, quantity=$quantity, actualQuantityPicked=$actualQuantityPicked, customerSubstitutionPreference=$customerSubstitutionPreference)"
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.orderId)
        out.writeString(this.fulfillmentPartner)
        if (this.lineItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many to build, and flags are
            // passed through unchanged to each item.
            out.writeInt(this.lineItems!!.size)
            var index: Int = 0
            while (index < this.lineItems!!.size) {
                this.lineItems!![index].writeToParcel(out, flags)
                index++
            }
        }
        out.writeString(this.substitutionPreference)
    }

    /**
     * Computed once at construction from lineItems and never written to the parcel, so it is
     * recomputed when CREATOR rebuilds the object. It is true when no line is an unfilled
     * substitution still waiting for a customer choice. An empty list gives true and a null list
     * gives false. Example: a line with quantity null (counted as 0.0), productSubstitutedFor 12.0
     * and no preference makes it false.
     */
    val substitutionsResolved: Boolean //anything chosen, or confirmed none available
            =
        this.lineItems?.none {
            (it.quantity ?: 0.0) <= 0.0  //Not fulfilled
                    && it.customerSubstitutionPreference == null //Still not chosen
                    && it.productSubstitutedFor != null //BUT. Is substituted
        } ?: false

    /**
     * Also computed at construction, and empty or null lineItems give false. A line with quantity
     * 0.0 and productSubstitutedFor set gives true whether or not a preference was chosen, so this
     * can be true while substitutionsResolved is also true.
     */
    val hasSubstitutedItems: Boolean //any substituted lines which have no quantity fulfilled
            =
        this.lineItems?.any {
            (it.quantity ?: 0.0) <= 0.0 &&
                    it.productSubstitutedFor != null
        } ?: false

    override fun toString(): String {
        return "OrderSubstitutionsDetail(id=$id, orderId=$orderId, fulfillmentPartner=$fulfillmentPartner, lineItems=$lineItems, substitutionPreference=$substitutionPreference)"
    }

    override fun describeContents(): Int {
        return 0
    }

}
