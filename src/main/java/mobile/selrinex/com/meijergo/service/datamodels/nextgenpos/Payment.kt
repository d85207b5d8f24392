/*
 * Carries one integer tender ID, mapped by Gson to the "tenderId" JSON key.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("tenderId")
    val tenderId: Int
)
