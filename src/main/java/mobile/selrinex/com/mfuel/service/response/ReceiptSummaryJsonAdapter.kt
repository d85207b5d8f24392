/*
 * Converts between a ReceiptSummary and its JSON object with hand-written Moshi logic. The four
 * delegate adapters are fetched once from the Moshi instance when the adapter is built, then
 * shared across every read and write. fromJson collects each key into a nullable local and builds
 * the object only after the whole JSON object is consumed. toJson writes every property back under
 * the same key names the options table uses.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptSummary>() {

    /**
     * A key's position in this table is the index selectName returns. Keep it aligned with the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "Store",
        "TransactionID",
        "TransactionNumber",
        "TerminalID",
        "FuelGrade",
        "Volume",
        "Amount",
        "UnitPrice",
        "BusinessDate",
        "TransactionDate",
        "RefundAmount"
    )

    /**
     * Each delegate serves every property of its type. The property name given here only labels
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "storeID")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionID")

    private val fuelTypeAdapter: JsonAdapter<Fuel.FuelType> =
        moshi.adapter(Fuel.FuelType::class.java, emptySet(), "fuelGrade")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "volume")

    /**
     * A JSON null for a known key throws straight away. A key that never appears is reported only
     * after endObject. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ReceiptSummary? {
        var storeID: Int? = null
        var transactionID: String? = null
        var transactionNumber: Int? = null
        var terminalID: Int? = null
        var fuelGrade: Fuel.FuelType? = null
        var volume: Double? = null
        var amount: Double? = null
        var unitPrice: Double? = null
        var businessDate: String? = null
        var transactionDate: String? = null
        var refundAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "Volume" matches index 5 and is read as a Double. A key not in the
            // table gives -1 and is skipped together with its value, so extra server fields do no
            // harm.
            when (reader.selectName(options)) {
                0 -> storeID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeID", "Store", reader)
                1 -> transactionID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionID", "TransactionID", reader)
                2 -> transactionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionNumber", "TransactionNumber", reader)
                3 -> terminalID = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terminalID", "TerminalID", reader)
                4 -> fuelGrade = fuelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelGrade", "FuelGrade", reader)
                5 -> volume = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "Volume", reader)
                6 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "Amount", reader)
                7 -> unitPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice", "UnitPrice", reader)
                8 -> businessDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessDate", "BusinessDate", reader)
                9 -> transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionDate", "TransactionDate", reader)
                10 -> refundAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refundAmount", "RefundAmount", reader)
                -1 -> {
                    // The name has to be skipped before its value, because the reader is still
                    // positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The first absent key in constructor order decides which property the error names. For
        // instance, with both Store and Volume missing, only storeID is reported.
        return ReceiptSummary(
            storeID = storeID ?: throw Util.missingProperty("storeID", "Store", reader),
            transactionID = transactionID ?: throw Util.missingProperty("transactionID", "TransactionID", reader),
            transactionNumber = transactionNumber ?: throw Util.missingProperty("transactionNumber", "TransactionNumber", reader),
            terminalID = terminalID ?: throw Util.missingProperty("terminalID", "TerminalID", reader),
            fuelGrade = fuelGrade ?: throw Util.missingProperty("fuelGrade", "FuelGrade", reader),
            volume = volume ?: throw Util.missingProperty("volume", "Volume", reader),
            amount = amount ?: throw Util.missingProperty("amount", "Amount", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "UnitPrice", reader),
            businessDate = businessDate ?: throw Util.missingProperty("businessDate", "BusinessDate", reader),
            transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate", "TransactionDate", reader),
            refundAmount = refundAmount ?: throw Util.missingProperty("refundAmount", "RefundAmount", reader)
        )
    }

    /**
     * This adapter does not handle a null receipt itself. A caller needs the nullSafe wrapper to
     * write null.
     */
    override fun toJson(writer: JsonWriter, value_: ReceiptSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys always go out in this fixed order, and each value uses the same delegate that reads
        // it.
        writer.beginObject()
        writer.name("Store")
        intAdapter.toJson(writer, value_.storeID)
        writer.name("TransactionID")
        stringAdapter.toJson(writer, value_.transactionID)
        writer.name("TransactionNumber")
        intAdapter.toJson(writer, value_.transactionNumber)
        writer.name("TerminalID")
        intAdapter.toJson(writer, value_.terminalID)
        writer.name("FuelGrade")
        fuelTypeAdapter.toJson(writer, value_.fuelGrade)
        writer.name("Volume")
        doubleAdapter.toJson(writer, value_.volume)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("UnitPrice")
        doubleAdapter.toJson(writer, value_.unitPrice)
        writer.name("BusinessDate")
        stringAdapter.toJson(writer, value_.businessDate)
        writer.name("TransactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("RefundAmount")
        doubleAdapter.toJson(writer, value_.refundAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ReceiptSummary"})"
    }
}
