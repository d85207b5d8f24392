/*
 * Builds a Loyalty from a JSON object by parsing the whole element, then copying the mPerks
 * string, the promoIds integer array and the promoVars name-to-integer map into the constructor;
 * write produces no output.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.typeadapters

import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Loyalty

class LoyaltyAdapter : TypeAdapter<Loyalty?>() {

    // Serialization is not supported; only reading is implemented.
    override fun write(writer: JsonWriter?, loyalty: Loyalty?) {
    }

    override fun read(jsonreader: JsonReader?): Loyalty? {
        val jsonObject = Streams.parse(jsonreader)
        val promoIds = mutableListOf<Int>()
        val promoVars = mutableMapOf<String, Int>()

        // A JSON null yields a null Loyalty rather than an object with empty fields.
        if (jsonObject.isJsonNull) return null
        val loyaltyElement = jsonObject.asJsonObject
        // A missing mPerks key becomes an empty string instead of failing.
        val mPerks = loyaltyElement.get("mPerks")?.asString ?: ""

        // promoIds and promoVars must both be present, since neither lookup allows a missing key.
        val promoIdsArr = loyaltyElement.get("promoIds").asJsonArray
        promoIdsArr.forEach { promoIds.add(it.asInt) }

        val promoVarsObj = loyaltyElement.get("promoVars").asJsonObject
        // Each key keeps its integer value, so {"a":3} gives promoVars["a"] = 3.
        promoVarsObj.keySet().forEach {
            promoVars[it] = promoVarsObj.get(it).asInt
        }

        return Loyalty(mPerks, promoIds, promoVars)
    }
}
