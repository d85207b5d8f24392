/*
 * Enumerates transaction states, each read and written by Gson as its capitalized JSON string,
 * such as "Open" for OPEN.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("Open") OPEN,
    @SerializedName("Closed") CLOSED,
    @SerializedName("New") NEW,
    @SerializedName("Abandoned") ABANDONED
}
