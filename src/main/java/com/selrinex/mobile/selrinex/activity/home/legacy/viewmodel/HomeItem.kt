/*
 * Root of the home list item hierarchy. Each item fixes its layout resource at construction and
 * reports a Type that identifies its kind. Type is Parcelable, so a constant can be written to a
 * Parcel and read back by name through CREATOR.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes

abstract class HomeItem(@LayoutRes val layoutResId: Int) {

    /**
     * Keep on the getter tells code shrinkers to retain the type accessor even when no direct call
     * to it is seen.
     */
    @get:Keep
    abstract val type: Type

    enum class Type : Parcelable {
        FOOTER,
        SUMMARY,
        BANNER,
        SPECIAL_OFFER,
        WEEKLY_AD,
        IN_PROGRESS_REWARD,
        PERSONALIZED_SHOPPING_LIST,
        NEW_REWARD_STARTED,
        AVAILABLE_REWARDS,
        REWARD_READY_TO_REDEEM,
        CLIPPED_COUPONS,
        AVAILABLE_COUPONS,
        PERSONALIZED_FAVORITES_ON_SALE,
        HAND_PICKED_OFFERS,
        PHARMACY_AVAILABLE,
        RECENT_SHOPPING_TRIP,
        SAVINGS,
        PHARMACY_INPROGRESS,
        PERSONALIZED_DISCOVER_NEW_ITEM,
        SAVINGS_FOR_YOU,
        ENROLLMENT_OFFER_CUSTOMER_ACTION_BANNER,
        SHOP_AND_SCAN,
        GASSTATION,
        PROMOTION,
        IMAGE_PROMOTION,
        MPERKS,
        HOMECARDS_EMPTY;

        override fun describeContents() = 0
        /**
         * Only the constant's name is written. createFromParcel reads it back with valueOf, so
         * renaming a constant stops older written data from being read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Type?> = object : Parcelable.Creator<Type?> {
                override fun createFromParcel(parcel: Parcel): Type {
                    // A null string fails on the not-null assertion, and a name with no matching
                    // constant makes valueOf throw IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Type?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
