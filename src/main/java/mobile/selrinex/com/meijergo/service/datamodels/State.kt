/*
 * Lists the supported states, each with a sort position and two-letter code, and Gson reads each
 * state from its code.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

enum class State(val sortOrder: Int, val abbreviation: String) {
    @SerializedName("MI")
    MICHIGAN(0, "MI"),

    @SerializedName("IL")
    ILLINOIS(1, "IL"),

    @SerializedName("IN")
    INDIANA(2, "IN"),

    @SerializedName("OH")
    OHIO(3, "OH"),

    @SerializedName("WI")
    WISCONSIN(4, "WI"),

    @SerializedName("KY")
    KENTUCKY(5, "KY"),

    /**
     * Has no JSON code, and its sortOrder of 99 is higher than every other entry.
     */
    UNKNOWN(99, "")
}
