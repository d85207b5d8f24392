/*
 * Product variant group holding a type, its options and an optional selected option, which Moshi
 * builds from JSON and Android carries in a Parcel. writeToParcel and CREATOR must stay in step.
 * Both use the same order: the type string, the option count, each option, then a 1/0 flag,
 * followed by the selected option only when the flag is 1.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseOption(
    @Json(name = "variantType") val type: String,
    @Json(name = "options") val options: List<VariantOption> = emptyList(),
    @Json(name = "selected") val selected: VariantOption? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(options.size)
        options.forEach { it.writeToParcel(out, flags) }
        if (selected != null) {
            out.writeInt(1)
            selected.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseOption> {
            override fun createFromParcel(parcel: Parcel): BaseOption {
                val type = parcel.readString()!!
                val list = mutableListOf<VariantOption>()
                // The count is read once, when the range is built, so the loop reads exactly as
                // many options as writeToParcel wrote.
                for (i in 0 until parcel.readInt()) {
                    list.add(VariantOption.CREATOR.createFromParcel(parcel))
                }
                // A 0 flag means writeToParcel wrote no option after it, so nothing more is read.
                val selected = if (parcel.readInt() == 0) {
                    null
                } else {
                    VariantOption.CREATOR.createFromParcel(parcel)
                }
                return BaseOption(type, list, selected)
            }

            override fun newArray(size: Int): Array<BaseOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
