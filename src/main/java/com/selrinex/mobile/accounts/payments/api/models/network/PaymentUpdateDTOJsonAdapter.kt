/*
 * Converts PaymentUpdateDTO to and from a flat JSON object whose keys sometimes differ from the
 * property names, such as cardId for id and zip for zipCode. fromJson reads the object in one
 * pass. It matches each key against options, decodes the value with a per-type delegate adapter
 * built in the constructor, and stores it in a local. Two int masks record which properties with
 * defaults appeared. After the object closes, the masks decide between calling the plain
 * constructor and calling a reflective default-argument constructor cached in constructorRef.
 * toJson writes all 34 keys back in the order options lists them.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

/**
 * Moshi is used only while fields initialise, to look up delegate adapters, and no reference to it
 * is kept. After construction the adapter's only state is those delegates and the cached
 * constructor.
 */
internal class PaymentUpdateDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentUpdateDTO>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting a key anywhere but the end shifts every later
   * branch. Matching is exact and case-sensitive, so CardDescription and MperksFlag must arrive
   * capitalised as written.
   */
  private val `options`: JsonReader.Options = JsonReader.Options.of("cardId", "accountId",
      "cardName", "cardLastFour", "securityCode", "saveCardEnabled", "cardType", "cardTypeName",
      "cardExpirationDate", "CardDescription", "cardGuid", "cardCcToken", "MperksFlag",
      "linkToMPerks", "isPreferred", "phoneNumber", "createDate", "createdBy", "updateDate",
      "updatedBy", "cardTokenStoredOnFileAckDate", "accountAddressId", "addressName",
      "addressLine1", "addressLine2", "city", "state", "zip", "addressType", "addressTypeId",
      "addressContactFirstName", "addressContactLastName", "addressContactNickName", "cartCode")

  /**
   * Each delegate is shared across properties of its type. This one reads and writes cardId,
   * accountId and accountAddressId, and stringAdapter likewise serves every required string key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "securityCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "saveCardEnabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cardType")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the DateTimeJsonFormat qualifier back off this
   * field by name. The name string passed to it must therefore match the field name exactly, or
   * the lookup breaks. The pattern includes three-digit milliseconds.
   */
  @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
  private val localDateTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, Types.getFieldJsonQualifierAnnotations(
      PaymentUpdateDTOJsonAdapter::class.java, "localDateTimeAtDateTimeJsonFormatAdapter"),
      "createDate")

  /**
   * This adapter uses the same qualifier and pattern as the non-null date adapter but is used only
   * for the cardTokenStoredOnFileAckDate key, where null is accepted.
   */
  @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
  private val nullableLocalDateTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, Types.getFieldJsonQualifierAnnotations(
      PaymentUpdateDTOJsonAdapter::class.java,
      "nullableLocalDateTimeAtDateTimeJsonFormatAdapter"), "termsOfServiceAgreementDate")

  /**
   * javaObjectType requests boxed Integer, so a JSON null for addressTypeId can pass through.
   * intAdapter, by contrast, backs the required cardType.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "addressTypeId")

  /**
   * The constructor is looked up on the first read that leaves out a property with a default, then
   * reused. Volatile makes the cached reference visible across threads, and racing threads each
   * store an equivalent constructor. The lookup names every parameter type in order: boxed Integer
   * for addressTypeId, primitives for the non-null Long, Int and Boolean properties, then two Int
   * masks and the marker type. Any change to a property of PaymentUpdateDTO must be mirrored
   * there.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentUpdateDTO>? = null

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required
   * property that is null throws immediately. A required property that is absent throws only after
   * endObject. An absent property with a default receives the class's declared default.
   */
  override fun fromJson(reader: JsonReader): PaymentUpdateDTO {
    // id and the four booleans start with placeholder values rather than null so they can fill
    // primitive constructor parameters. When a property's mask bit stays set, the default-argument
    // constructor ignores the placeholder and uses the declared default.
    var id: Long? = 0L
    // Properties without a default start null and are checked for presence after the loop.
    var digitalAccountId: Long? = null
    var cardName: String? = null
    var lastFourDigits: String? = null
    var securityCode: String? = null
    var saveCardEnabled: Boolean? = false
    var cardType: Int? = null
    var cardTypeName: String? = null
    var expirationDate: String? = null
    var cardDescription: String? = null
    var cardGuid: String? = null
    var cardAuthToken: String? = null
    var mperksFlag: Boolean? = false
    var linkToMPerks: Boolean? = false
    var isPrimary: Boolean? = false
    var phoneNumber: String? = null
    var createDate: LocalDateTime? = null
    var createdBy: String? = null
    var updateDate: LocalDateTime? = null
    var updatedBy: String? = null
    var termsOfServiceAgreementDate: LocalDateTime? = null
    var accountAddressId: Long? = null
    var addressName: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var addressTypeString: String? = null
    var addressTypeId: Int? = null
    var nameFirst: String? = null
    var nameLast: String? = null
    var addressNickname: String? = null
    var cartCode: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var _mask0 = -1
    // _mask0 covers constructor parameters 0 to 31 and _mask1 covers parameters 32 and 33, with
    // the bit index equal to the parameter position. The starting value -1 has every bit set,
    // meaning "use the default" for all of them.
    var _mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Case 0 clears bit 0 because id is parameter 0. Case 4 clears bit 4 with 0xffffffef for
        // securityCode at position 4, and so on. Each mask constant must therefore stay in step
        // with its property's place in the constructor.
        0 -> {
          // unexpectedNull names both the Kotlin property and the JSON key, here id and cardId, so
          // the error points at the payload key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cardId", reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        // Required properties such as accountId clear no bit. Their set bits are part of the
        // expected final mask value checked after the loop.
        1 -> {
          digitalAccountId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("digitalAccountId", "accountId", reader)
        }
        2 -> {
          cardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
              "cardName", reader)
        }
        3 -> {
          lastFourDigits = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lastFourDigits", "cardLastFour", reader)
        }
        // A JSON null here still clears the bit, so an explicit null replaces securityCode's
        // default, while an absent key keeps that default.
        4 -> {
          securityCode = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          saveCardEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("saveCardEnabled", "saveCardEnabled", reader)
          // saveCardEnabled rejects null, yet it still has a default. If the key is absent, bit 5
          // stays set and the default applies.
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "cardType", reader)
        }
        7 -> {
          cardTypeName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          expirationDate = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expirationDate", "cardExpirationDate", reader)
        }
        9 -> {
          cardDescription = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          cardGuid = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cardAuthToken = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          mperksFlag = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mperksFlag",
              "MperksFlag", reader)
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
        13 -> {
          linkToMPerks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkToMPerks",
              "linkToMPerks", reader)
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
              "isPreferred", reader)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // createDate and updateDate use the non-null date adapter and clear no bit, so both must
          // be present and non-null.
          createDate = localDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("createDate", "createDate", reader)
        }
        17 -> {
          createdBy = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          updateDate = localDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("updateDate", "updateDate", reader)
        }
        19 -> {
          updatedBy = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          termsOfServiceAgreementDate = nullableLocalDateTimeAtDateTimeJsonFormatAdapter.
              fromJson(reader)
          _mask0 = _mask0 and 0xffefffff.toInt()
        }
        21 -> {
          accountAddressId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountAddressId", "accountAddressId", reader)
        }
        22 -> {
          addressName = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          addressLine1 = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("addressLine1", "addressLine1", reader)
        }
        24 -> {
          addressLine2 = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        }
        26 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
        }
        27 -> {
          zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zip",
              reader)
        }
        28 -> {
          addressTypeString = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xefffffff.toInt()
        }
        29 -> {
          addressTypeId = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          nameFirst = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xbfffffff.toInt()
        }
        // 0x7fffffff already fits in Int, so it needs no toInt. It clears bit 31, the sign bit,
        // for nameLast at position 31.
        31 -> {
          nameLast = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x7fffffff
        }
        // Position 32 lies past the first int, so addressNickname and cartCode use bits 0 and 1 of
        // _mask1.
        32 -> {
          addressNickname = nullableStringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          cartCode = nullableStringAdapter.fromJson(reader)
          _mask1 = _mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue follows skipName so the whole value, including any nested object or array,
          // is consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These are the mask values when every property with a default was present. 0x0ea5014e keeps
    // only bits 1, 2, 3, 6 and 8 (accountId, cardName, cardLastFour, cardType,
    // cardExpirationDate). It also keeps bits 16, 18, 21, 23, 25, 26 and 27 (createDate,
    // updateDate, accountAddressId, addressLine1, city, state, zip), which no branch clears.
    // 0xfffffffc is _mask1 with bits 0 and 1 cleared. Any other value means at least one default
    // is still needed.
    if (_mask0 == 0x0ea5014e && _mask1 == 0xfffffffc.toInt()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly
      return PaymentUpdateDTO(
          id = id!!,
          digitalAccountId = digitalAccountId ?: throw Util.missingProperty("digitalAccountId",
              "accountId", reader),
          cardName = cardName ?: throw Util.missingProperty("cardName", "cardName", reader),
          lastFourDigits = lastFourDigits ?: throw Util.missingProperty("lastFourDigits",
              "cardLastFour", reader),
          securityCode = securityCode,
          saveCardEnabled = saveCardEnabled!!,
          cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          cardTypeName = cardTypeName,
          expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
              "cardExpirationDate", reader),
          description = cardDescription,
          cardGuid = cardGuid,
          cardAuthToken = cardAuthToken,
          mperksFlag = mperksFlag!!,
          linkToMPerks = linkToMPerks!!,
          isPrimary = isPrimary!!,
          phoneNumber = phoneNumber,
          createDate = createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
          createdBy = createdBy,
          updateDate = updateDate ?: throw Util.missingProperty("updateDate", "updateDate",
              reader),
          updatedBy = updatedBy,
          termsOfServiceAgreementDate = termsOfServiceAgreementDate,
          accountAddressId = accountAddressId ?: throw
              Util.missingProperty("accountAddressId", "accountAddressId", reader),
          addressName = addressName,
          addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1",
              reader),
          addressLine2 = addressLine2,
          city = city ?: throw Util.missingProperty("city", "city", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
          addressTypeString = addressTypeString,
          addressTypeId = addressTypeId,
          nameFirst = nameFirst,
          nameLast = nameLast,
          addressNickname = addressNickname,
          cartCode = cartCode
      )
    } else {
      // The synthetic default-argument constructor fills in the parameters whose mask bits are set
      val localConstructor: Constructor<PaymentUpdateDTO> = this.constructorRef ?:
          PaymentUpdateDTO::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          LocalDateTime::class.java,
          String::class.java,
          LocalDateTime::class.java,
          String::class.java,
          LocalDateTime::class.java,
          Long::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the parameter order of the lookup above, with the two masks and a null
      // marker last. The missingProperty checks run on this path too, because an absent required
      // key leaves its local null on either branch. For example, a payload lacking only
      // securityCode leaves bit 4 set, so _mask0 ends at 0x0ea5015e and this path runs, with the
      // constructor supplying securityCode's default.
      return localConstructor.newInstance(
          id,
          digitalAccountId ?: throw Util.missingProperty("digitalAccountId", "accountId", reader),
          cardName ?: throw Util.missingProperty("cardName", "cardName", reader),
          lastFourDigits ?: throw Util.missingProperty("lastFourDigits", "cardLastFour", reader),
          securityCode,
          saveCardEnabled,
          cardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          cardTypeName,
          expirationDate ?: throw Util.missingProperty("expirationDate", "cardExpirationDate",
              reader),
          cardDescription,
          cardGuid,
          cardAuthToken,
          mperksFlag,
          linkToMPerks,
          isPrimary,
          phoneNumber,
          createDate ?: throw Util.missingProperty("createDate", "createDate", reader),
          createdBy,
          updateDate ?: throw Util.missingProperty("updateDate", "updateDate", reader),
          updatedBy,
          termsOfServiceAgreementDate,
          accountAddressId ?: throw Util.missingProperty("accountAddressId", "accountAddressId",
              reader),
          addressName,
          addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
          addressLine2,
          city ?: throw Util.missingProperty("city", "city", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          zipCode ?: throw Util.missingProperty("zipCode", "zip", reader),
          addressTypeString,
          addressTypeId,
          nameFirst,
          nameLast,
          addressNickname,
          cartCode,
          _mask0,
          _mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written unconditionally, under the same keys and in the same order as
   * options. Whether null-valued keys such as securityCode appear in the output depends on the
   * writer's serializeNulls setting. A null value for the whole object is rejected rather than
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentUpdateDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // id goes back out under cardId, the key fromJson reads it from, so a read followed by a write
    // keeps the payload's key names.
    writer.name("cardId")
    longAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    longAdapter.toJson(writer, value_.digitalAccountId)
    writer.name("cardName")
    stringAdapter.toJson(writer, value_.cardName)
    writer.name("cardLastFour")
    stringAdapter.toJson(writer, value_.lastFourDigits)
    writer.name("securityCode")
    nullableStringAdapter.toJson(writer, value_.securityCode)
    writer.name("saveCardEnabled")
    booleanAdapter.toJson(writer, value_.saveCardEnabled)
    writer.name("cardType")
    intAdapter.toJson(writer, value_.cardType)
    writer.name("cardTypeName")
    nullableStringAdapter.toJson(writer, value_.cardTypeName)
    writer.name("cardExpirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.name("CardDescription")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cardGuid")
    nullableStringAdapter.toJson(writer, value_.cardGuid)
    writer.name("cardCcToken")
    nullableStringAdapter.toJson(writer, value_.cardAuthToken)
    writer.name("MperksFlag")
    booleanAdapter.toJson(writer, value_.mperksFlag)
    writer.name("linkToMPerks")
    booleanAdapter.toJson(writer, value_.linkToMPerks)
    writer.name("isPreferred")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("createDate")
    localDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.createDate)
    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("updateDate")
    localDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value_.updateDate)
    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    // termsOfServiceAgreementDate is stored under cardTokenStoredOnFileAckDate, matching options
    // index 20 in fromJson. The nullable date adapter is used here, so a null date passes to the
    // writer instead of throwing.
    writer.name("cardTokenStoredOnFileAckDate")
    nullableLocalDateTimeAtDateTimeJsonFormatAdapter.toJson(writer,
        value_.termsOfServiceAgreementDate)
    writer.name("accountAddressId")
    longAdapter.toJson(writer, value_.accountAddressId)
    writer.name("addressName")
    nullableStringAdapter.toJson(writer, value_.addressName)
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value_.addressLine2)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    // zipCode is written as zip, and addressTypeString below is written as addressType, mirroring
    // the read side.
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("addressType")
    nullableStringAdapter.toJson(writer, value_.addressTypeString)
    writer.name("addressTypeId")
    nullableIntAdapter.toJson(writer, value_.addressTypeId)
    writer.name("addressContactFirstName")
    nullableStringAdapter.toJson(writer, value_.nameFirst)
    writer.name("addressContactLastName")
    nullableStringAdapter.toJson(writer, value_.nameLast)
    writer.name("addressContactNickName")
    nullableStringAdapter.toJson(writer, value_.addressNickname)
    writer.name("cartCode")
    nullableStringAdapter.toJson(writer, value_.cartCode)
    // Closes the object opened at the start of toJson. Since no property is skipped, the output
    // always carries the same 34 names in the same order.
    writer.endObject()
  }

  /**
   * 38 is the exact length of the result: 20 characters of prefix, 1 for the opening parenthesis,
   * 16 for PaymentUpdateDTO and 1 for the closing one. The builder therefore never has to grow.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentUpdateDTO").append(')') }
}
