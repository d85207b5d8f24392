/*
 * One item attribute parsed by Gson, in which the "rowKey" JSON value is mapped onto an
 * ItemResponseCodes value.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes

/**
 * addToCart is a plain flag stored next to the title and message text; this class applies no logic
 * to it.
 */
data class ItemAttribute(
    @SerializedName("rowKey")
    val itemResponseCode: ItemResponseCodes,
    @SerializedName("addToCart")
    val addToCart: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
)
