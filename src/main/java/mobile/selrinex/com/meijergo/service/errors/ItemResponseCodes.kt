/*
 * Maps item response codes, which may arrive as numbers or names, to enum constants that each hold
 * a numeric code.
 */
package mobile.selrinex.com.meijergo.service.errors

import com.google.gson.annotations.SerializedName

enum class ItemResponseCodes(var code: Int) {
    /**
     * Has no annotation, so Gson matches it only by the name SUCCESS; the same holds for UNKNOWN.
     */
    SUCCESS(0),
    @SerializedName(value = "1", alternate = ["EASTag"]) EAST_TAG(1),
    @SerializedName(value = "2", alternate = ["BagAlone"]) BAG_ALONE(2),
    @SerializedName(value = "3", alternate = ["RecallRC"]) RECALLED(3),
    @SerializedName(value = "4", alternate = ["AgeRestricted"]) AGE_RESTRICTED(4),
    @SerializedName(value = "5") TRAC_PHONE(5),
    @SerializedName(value = "6") COIN_STAR(6),
    @SerializedName(value = "7") BOTTLE_REFUND(7),
    /**
     * Gson reads a JSON string that equals the value or any alternate name into this constant, so
     * both "8" and "AskQuantity" give QUANTITY_REQUIRED with code 8; writing uses the value "8".
     */
    @SerializedName(value = "8", alternate = ["RequireQuantity", "AskQuantity"]) QUANTITY_REQUIRED(8),
    @SerializedName(value = "9", alternate = ["WeightItem"]) WEIGHTED_ITEM(9),
    @SerializedName(value = "10", alternate = ["RequirePrice"]) PRICE_REQUIRED(10),
    @SerializedName(value = "11", alternate = ["NotNormalItem"]) NOT_NORMAL_ITEM(11),
    @SerializedName(value = "12") GIFT_CARD(12),
    @SerializedName(value = "13") SERIAL_NUMBER(13),
    @SerializedName(value = "16", alternate = ["ItemNotFound"]) ITEM_NOT_FOUND(16),
    @SerializedName(value = "18") ITEM_NOT_ADDED_TO_CART(18),
    @SerializedName(value = "99") NETWORK_CONNECTION_FAILURE(99),
    UNKNOWN(-1);
}
