/*
 * Converts EbtBalanceResponseDTO to and from JSON for Moshi. fromJson walks the object's keys,
 * decodes each one through one of three shared delegate adapters, and records in a bit mask which
 * of the sixteen properties were seen. If all sixteen were seen it calls the primary constructor;
 * otherwise it passes the mask to Kotlin's default-argument constructor, looked up once and
 * cached, so absent properties take their declared defaults. toJson writes every property in a
 * fixed order. The options table, the when branches, the mask bits and the reflective parameter
 * list must all keep the same property order.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EbtBalanceResponseDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EbtBalanceResponseDTO>() {
  /**
   * The index in this list is what selectName returns, so position i here must match branch i in
   * fromJson and bit i of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "token", "maskedCardNumber",
      "cardType", "success", "isRetriable", "transactionAmount", "ebtFoodAvailableBalance",
      "ebtCashAvailableBalance", "transactionType", "reason", "transactionDateTimeUtc",
      "responseCode", "responseText", "processorResponseCode", "processorResponseText")

  /**
   * One nullable delegate per value type serves every property of that type, so a JSON null yields
   * a null field rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "transactionAmount")

  /**
   * Filled on the first call that needs the default-argument constructor and reused afterwards; it
   * is volatile so a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<EbtBalanceResponseDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "EbtBalanceResponseDTO" + ")"

  override fun fromJson(reader: JsonReader): EbtBalanceResponseDTO {
    var id: String? = null
    var token: String? = null
    var maskedCardNumber: String? = null
    var cardType: String? = null
    var success: Boolean? = null
    var isRetriable: Boolean? = null
    var transactionAmount: Int? = null
    var ebtFoodAvailableBalance: Int? = null
    var ebtCashAvailableBalance: Int? = null
    var transactionType: String? = null
    var reason: String? = null
    var transactionDateTimeUtc: String? = null
    var responseCode: String? = null
    var responseText: String? = null
    var processorResponseCode: String? = null
    var processorResponseText: String? = null
    // Starts with all 32 bits set; reading the key for property i clears bit i, so a low bit that
    // is still set means that property was absent from the JSON.
    var mask = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, because the key itself was
          // present.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // token
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // maskedCardNumber
          maskedCardNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // cardType
          cardType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // success
          success = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // isRetriable
          isRetriable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          // transactionAmount
          transactionAmount = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          // ebtFoodAvailableBalance
          ebtFoodAvailableBalance = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          // ebtCashAvailableBalance
          ebtCashAvailableBalance = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          // transactionType
          transactionType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          // reason
          reason = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          // transactionDateTimeUtc
          transactionDateTimeUtc = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          // responseCode
          responseCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          // responseText
          responseText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          // processorResponseCode
          processorResponseCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          // processorResponseText
          processorResponseText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and this skipValue together consume the unknown entry, leaving the reader at
          // the next key or at the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 means all sixteen low bits were cleared, so every key appeared and no defaults
    // are needed. For example, a body with only id and success clears bits 0 and 4, which leaves
    // 0xffffffee; that fails this test and takes the reflective path.
    if (mask == 0xffff0000.toInt()) {
      return EbtBalanceResponseDTO(
        id = id,
        token = token,
        maskedCardNumber = maskedCardNumber,
        cardType = cardType,
        success = success,
        isRetriable = isRetriable,
        transactionAmount = transactionAmount,
        ebtFoodAvailableBalance = ebtFoodAvailableBalance,
        ebtCashAvailableBalance = ebtCashAvailableBalance,
        transactionType = transactionType,
        reason = reason,
        transactionDateTimeUtc = transactionDateTimeUtc,
        responseCode = responseCode,
        responseText = responseText,
        processorResponseCode = processorResponseCode,
        processorResponseText = processorResponseText
      )
    }
    // The lookup matches the synthetic constructor Kotlin generates for default arguments: the
    // sixteen property types, then an int mask, then a marker parameter. Changing a property's
    // type or order in the DTO requires the same change here.
    @Suppress("UNCHECKED_CAST", "RestrictedApi")
    val localConstructor: Constructor<EbtBalanceResponseDTO> = this.constructorRef ?:
        EbtBalanceResponseDTO::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passes the mask so the constructor substitutes the declared default for each parameter whose
    // bit is still set, and passes null for the marker argument.
    return localConstructor.newInstance(id, token, maskedCardNumber, cardType, success, isRetriable,
        transactionAmount, ebtFoodAvailableBalance, ebtCashAvailableBalance, transactionType, reason,
        transactionDateTimeUtc, responseCode, responseText, processorResponseCode,
        processorResponseText, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: EbtBalanceResponseDTO?) {
    if (value_ == null) {
      // Only non-null values are accepted; wrapping the adapter with nullSafe() makes it write a
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in declaration order; whether entries with null values actually appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("maskedCardNumber")
    nullableStringAdapter.toJson(writer, value_.maskedCardNumber)
    writer.name("cardType")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("isRetriable")
    nullableBooleanAdapter.toJson(writer, value_.isRetriable)
    writer.name("transactionAmount")
    nullableIntAdapter.toJson(writer, value_.transactionAmount)
    writer.name("ebtFoodAvailableBalance")
    nullableIntAdapter.toJson(writer, value_.ebtFoodAvailableBalance)
    writer.name("ebtCashAvailableBalance")
    nullableIntAdapter.toJson(writer, value_.ebtCashAvailableBalance)
    writer.name("transactionType")
    nullableStringAdapter.toJson(writer, value_.transactionType)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("transactionDateTimeUtc")
    nullableStringAdapter.toJson(writer, value_.transactionDateTimeUtc)
    writer.name("responseCode")
    nullableStringAdapter.toJson(writer, value_.responseCode)
    writer.name("responseText")
    nullableStringAdapter.toJson(writer, value_.responseText)
    writer.name("processorResponseCode")
    nullableStringAdapter.toJson(writer, value_.processorResponseCode)
    writer.name("processorResponseText")
    nullableStringAdapter.toJson(writer, value_.processorResponseText)
    writer.endObject()
  }
}
