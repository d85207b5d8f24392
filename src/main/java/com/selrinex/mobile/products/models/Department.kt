/*
 * Models a category tree node that can be passed through an Android Parcel. The private Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Subcategories are
 * stored as a count followed by each child written recursively, so both sides must change
 * together.
 */
package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable

data class Department(
        val parentId: String? = null,
        val type: String? = null,
        val id: String,
        val name: String,
        val url: String? = null,
        val hide: Boolean = false,
        val subcategories: List<Department> = emptyList()
) : Parcelable {
    /**
     * id and name are cast to String, so a null read here throws instead of building a Department.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString() as String,
            source.readString() as String,
            source.readString(),
            source.readInt() != 0,
            ArrayList<Department>().apply {
                repeat(source.readInt()) { add(Department.CREATOR.createFromParcel(source)) }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentId)
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(url)
        // hide is stored as the int 1 or 0 and read back as true for any nonzero value.
        dest.writeInt((if (hide) 1 else 0))
        dest.writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
            override fun createFromParcel(source: Parcel): Department = Department(source)
            override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
        }
    }
}
