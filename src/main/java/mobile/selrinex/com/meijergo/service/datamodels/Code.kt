/*
 * Maps the numeric result codes of coupon action responses to named outcomes, with Gson matching
 * each constant by its SerializedName string.
 */
package mobile.selrinex.com.meijergo.service.datamodels

import com.google.gson.annotations.SerializedName

enum class Code {
    @SerializedName("0")
    SUCCESS,

    @SerializedName("3")
    COUPON_CLIP_LIMIT_EXCEEDED,

    @SerializedName("30")
    COUPON_ALREADY_CLIPPED,

    @SerializedName("35")
    COUPON_NOT_CLIPPED,

    @SerializedName("36")
    COUPON_REDEEMED,

    @SerializedName("40")
    COUPON_NOT_AVAILABLE,

    @SerializedName("41")
    COUPON_NOT_FOUND,

    @SerializedName("42")
    COUPON_NOT_PUBLISHED,

    @SerializedName("43")
    COUPON_EXPIRED,

    @SerializedName("44")
    COUPON_SUPPRESSED,

    @SerializedName("50")
    COUPON_PERMISSION_DENIED,

    @SerializedName("90")
    INVALID_ARGUMENTS,

    /**
     * A code missing from this list matches no constant, so Gson yields null for it rather than
     * OTHER_ERROR.
     */
    @SerializedName("99")
    OTHER_ERROR
}
