/*
 * Describes the client platform by app version, OS version and phone model, serialized with
 * capitalized JSON keys.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Platform (
    @SerializedName("MMAAppVersion")
    val mmaAppVersion: String,
    @SerializedName("OSVersion")
    val osVersion: String,
    @SerializedName("PhoneModel")
    val phoneModel: String,
    @SerializedName("Type")
    var phoneType: String = "Android"
)
