/*
 * Holds the fulfillment choices for an order (delivery and curbside partner, selected store and a
 * flattened delivery address) as a value that can be passed through a Parcel. Instances are built
 * either directly, through `create` from a PointOfService and an optional DeliveryAddress, or by
 * the private creator when the Parcel is read back. `writeToParcel` and the creator's
 * `createFromParcel` must keep the same field order and types, or the fields will be read back
 * shifted.
 */
package com.selrinex.mobile.selrinex.activity.orderoptions.fulfillmentslots

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.selrinex.mobile.digitalshopping.api.common.model.location.DeliveryAddress
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService

@StabilityInferred(parameters = 0)
public data class FulfillmentStateDetails(
    val deliveryPartner: String? = null,
    val curbsidePartner: String? = null,
    val selectedStoreId: Int = -1,
    val deliveryAddressLine1: String? = null,
    val deliveryAddressLine2: String? = null,
    val deliveryAddressTown: String? = null,
    val deliveryAddressRegionIsoCode: String? = null,
    val deliveryAddressRegionIsoCodeShort: String? = null,
    val deliveryAddressPostalCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes two strings, one int, then six strings; this order is the wire format that
     * `createFromParcel` reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryPartner)
        dest.writeString(curbsidePartner)
        dest.writeInt(selectedStoreId)
        dest.writeString(deliveryAddressLine1)
        dest.writeString(deliveryAddressLine2)
        dest.writeString(deliveryAddressTown)
        dest.writeString(deliveryAddressRegionIsoCode)
        dest.writeString(deliveryAddressRegionIsoCodeShort)
        dest.writeString(deliveryAddressPostalCode)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<FulfillmentStateDetails> = FulfillmentStateDetailsCreator()

        /**
         * A null address yields null for all six address fields, and a null region nulls only the
         * two ISO code fields; the partners always come from the PointOfService.
         */
        public fun create(selectedStoreId: Int, pointOfService: PointOfService, address: DeliveryAddress?): FulfillmentStateDetails {
            val deliveryPartner = pointOfService.deliveryPartner
            val curbsidePartner = pointOfService.curbsidePartner
            return FulfillmentStateDetails(deliveryPartner, curbsidePartner, selectedStoreId, address?.line1, address?.line2, address?.town, address?.region?.isoCode, address?.region?.isoCodeShort, address?.postalCode)
        }

        private class FulfillmentStateDetailsCreator : Parcelable.Creator<FulfillmentStateDetails> {
            /**
             * Each read must mirror the write order in `writeToParcel`; for example, the third
             * value read is the int store id.
             */
            override fun createFromParcel(parcel: Parcel) =
                FulfillmentStateDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int) = arrayOfNulls<FulfillmentStateDetails?>(size)
        }
    }
}
