/*
 * Converts between a JSON card-add object and CreditCardAddDTO using Moshi. Reading walks the
 * object once and routes each known name, by its index in options, to an adapter and a local
 * variable; unknown names are skipped. While reading, mask0 records which defaulted constructor
 * parameters were supplied. After the object closes, required values are checked and the DTO is
 * built through its primary constructor, or through the Kotlin defaults constructor, which is
 * looked up once and cached. Writing emits all 27 keys in the same order as options.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

public class CreditCardAddDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditCardAddDTO>() {
  /**
   * Order matters: selectName returns a name's position in this list, and the when in fromJson
   * maps each position to a field, so inserting or reordering a name requires renumbering those
   * branches. These are JSON keys, and several differ from the property they feed; for example,
   * accountId feeds digitalAccountId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "cardName",
      "encryptedCardNumber", "cardLastFour", "cardType", "cardTypeName", "securityCode",
      "cardExpirationDate", "linkToMPerks", "isPreferred", "saveCardEnabled", "addressName",
      "addressLine1", "addressLine2", "city", "state", "zip", "addressType",
      "addressContactFirstName", "addressContactLastName", "addressContactNickName", "createDate",
      "createdBy", "updateDate", "updatedBy", "cardTokenStoredOnFileAckDate", "cartCode")

  /**
   * The last argument only labels the adapter for error messages. Each adapter is shared by every
   * field of its type, so the label names just one of them.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "digitalAccountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cardType")

  /**
   * Same String type as stringAdapter, but used where JSON null is accepted and passed through as
   * null; callers of stringAdapter turn a null into an error instead.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardTypeName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "linkToMPerks")

  /**
   * The qualifier annotation sits on this field so that getFieldJsonQualifierAnnotations can read
   * it back and ask Moshi for a LocalDateTime adapter bound to that pattern, shared by createDate
   * and updateDate.
   */
  @field:DateTimeJsonFormat(format = "yyyy-MM-dd'T'HH:mm:ss.SSS")
  private val localDateTimeAtDateTimeJsonFormatAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java,
      Types.getFieldJsonQualifierAnnotations(CreditCardAddDTOJsonAdapter::class.java,
      "localDateTimeAtDateTimeJsonFormatAdapter"), "createDate")

  @Volatile
  private var constructorRef: Constructor<CreditCardAddDTO>? = null

  /**
   * Capacity 38 is the exact result length: 21 for the prefix with its parenthesis, 16 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreditCardAddDTO").append(')')
    }

  override fun fromJson(reader: JsonReader): CreditCardAddDTO {
    // Each property gets a nullable local so that a key absent from the JSON can be told apart
    // from one that is present. The three Booleans start at false instead, and their absence is
    // tracked only through mask0.
    var localDigitalAccountId: Long? = null
    var localDigitalAccountName: String? = null
    var localCctokenizedNumber: String? = null
    var localCardLastFourDigits: String? = null
    var localCardType: Int? = null
    var localCardTypeName: String? = null
    var localSecurityCode: String? = null
    var localCardExpirationDate: String? = null
    var localLinkToMPerks: Boolean = false
    var localIsPreferred: Boolean = false
    var localShouldSaveForFuture: Boolean = false
    var localAddressName: String? = null
    var localAddressLine1: String? = null
    var localAddressLine2: String? = null
    var localCity: String? = null
    var localState: String? = null
    var localZip: String? = null
    var localAddressType: String? = null
    var localFirstName: String? = null
    var localLastName: String? = null
    var localPhone: String? = null
    var localCreateDate: LocalDateTime? = null
    var localCreatedBy: String? = null
    var localUpdateDate: LocalDateTime? = null
    var localUpdatedBy: String? = null
    var localCardTokenStoredOnFileAckDate: String? = null
    var localCartCode: String? = null
    // Bit i stands for constructor parameter i, and all 32 bits start set; reading a defaulted
    // field clears its bit. In the defaults constructor a set bit means the declared default is
    // used, so an absent field keeps that default rather than the local's null or false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against options and yields its index, or -1 for a name not in the
      // list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipping only the name would leave its value to be read as the
          // next name.
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws JsonDataException naming the property, the key and the reader
          // path. A key missing entirely is only caught after the loop.
          localDigitalAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitalAccountId",
              "accountId", reader)
        }
        1 -> {
          localDigitalAccountName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardName",
              "cardName", reader)
        }
        2 -> {
          localCctokenizedNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encryptedCardNumber",
              "encryptedCardNumber", reader)
        }
        3 -> {
          localCardLastFourDigits = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastFourDigits",
              "cardLastFour", reader)
        }
        4 -> {
          localCardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "cardType", reader)
        }
        5 -> {
          // Clearing bit 5 marks cardTypeName as supplied even when its value is null, so an
          // explicit JSON null overrides any default.
          localCardTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          localSecurityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          localCardExpirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate",
              "cardExpirationDate", reader)
        }
        8 -> {
          // The bit is cleared only after a non-null value is read, because a null throws before
          // the mask changes.
          localLinkToMPerks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkToMPerks",
              "linkToMPerks", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // The key isPreferred feeds the isPrimary parameter through this local.
          localIsPreferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
              "isPreferred", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          localShouldSaveForFuture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saveCardEnabled",
              "saveCardEnabled", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          localAddressName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          // addressLine1 is required, so no bit is cleared. Bit 12 stays set and, since that
          // parameter has no default, the defaults constructor ignores it.
          localAddressLine1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1",
              "addressLine1", reader)
        }
        13 -> {
          localAddressLine2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          localCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
        }
        15 -> {
          localState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
              "state", reader)
        }
        16 -> {
          localZip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zip",
              reader)
        }
        17 -> {
          // Unlike the other required strings, this one also clears its bit, 17, so it counts
          // among the defaulted parameters tested after the loop.
          localAddressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressTypeString",
              "addressType", reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          localFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameFirst",
              "addressContactFirstName", reader)
        }
        19 -> {
          localLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameLast",
              "addressContactLastName", reader)
        }
        20 -> {
          localPhone = nullableStringAdapter.fromJson(reader)
          // -1048577 equals 0x00100000.inv() written in decimal and clears bit 20; the decimal
          // masks in the branches below clear bits 22, 24, 25 and 26 the same way.
          mask0 = mask0 and -1048577
        }
        21 -> {
          // Required like the other non-null fields: a JSON null throws here, and an absent key
          // throws during construction.
          localCreateDate = localDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("createDate", "createDate", reader)
      }
        22 -> {
          localCreatedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -4194305
        }
        23 -> {
          localUpdateDate = localDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("updateDate", "updateDate", reader)
      }
        24 -> {
          localUpdatedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -16777217
        }
        25 -> {
          localCardTokenStoredOnFileAckDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33554433
        }
        26 -> {
          localCartCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -67108865
        }
        else -> {
          // For these 27 options selectName never returns 27 or more, so this branch does nothing.
          Unit
        }
      }
    }
    reader.endObject()
    // -122826593 is -1 with exactly bits 5, 6, 8, 9, 10, 11, 13, 17, 20, 22, 24, 25 and 26
    // cleared; those bit values sum to 122826592. So it means every defaulted parameter appeared
    // in the JSON, and only then is the plain constructor called. If even one is absent, for
    // example isPreferred leaving bit 9 set, control goes to the else branch.
    if (mask0 == -122826593) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreditCardAddDTO(
        digitalAccountId = localDigitalAccountId ?: throw Util.missingProperty("digitalAccountId",
          "accountId", reader),
        cardName = localDigitalAccountName ?: throw Util.missingProperty("cardName",
          "cardName", reader),
        encryptedCardNumber = localCctokenizedNumber ?: throw Util.missingProperty("encryptedCardNumber",
          "encryptedCardNumber", reader),
        lastFourDigits = localCardLastFourDigits ?: throw Util.missingProperty("lastFourDigits",
          "cardLastFour", reader),
        cardType = localCardType ?: throw Util.missingProperty("cardType", "cardType", reader),
        cardTypeName = localCardTypeName,
        securityCode = localSecurityCode,
        expirationDate = localCardExpirationDate
            ?: throw Util.missingProperty("expirationDate", "cardExpirationDate", reader),
        linkToMPerks = localLinkToMPerks,
        isPrimary = localIsPreferred,
        saveCardEnabled = localShouldSaveForFuture,
        addressName = localAddressName,
        addressLine1 = localAddressLine1 ?: throw Util.missingProperty("addressLine1",
          "addressLine1", reader),
        addressLine2 = localAddressLine2,
        city = localCity ?: throw Util.missingProperty("city", "city", reader),
        state = localState ?: throw Util.missingProperty("state", "state", reader),
        zipCode = localZip ?: throw Util.missingProperty("zipCode", "zip", reader),
        addressTypeString = localAddressType as String,
        nameFirst = localFirstName ?: throw Util.missingProperty("nameFirst",
          "addressContactFirstName", reader),
        nameLast = localLastName ?: throw Util.missingProperty("nameLast",
          "addressContactLastName", reader),
        addressNickname = localPhone,
        createDate = localCreateDate ?: throw Util.missingProperty("createDate",
          "createDate", reader),
        createdBy = localCreatedBy,
        updateDate = localUpdateDate ?: throw Util.missingProperty("updateDate",
          "updateDate", reader),
        updatedBy = localUpdatedBy,
        cardTokenStoredOnFileAckDate = localCardTokenStoredOnFileAckDate,
        cartCode = localCartCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
      // The list mirrors the DTO constructor's 27 parameter types in order, followed by the Int
      // mask and the marker type Kotlin adds to a defaults constructor. Any change to the DTO's
      // parameters must be repeated here, or getDeclaredConstructor throws NoSuchMethodException.
      val localT: Constructor<CreditCardAddDTO> = localConstructorRef ?:
          CreditCardAddDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, LocalDateTime::class.java, String::class.java, LocalDateTime::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later calls read this instead of repeating the lookup; threads racing here each find and
        // store the same constructor.
        this.constructorRef = it
      }
      // Required values are still checked before the call. mask0 tells the constructor which
      // positions to replace with defaults, and the trailing null fills the marker parameter.
      return localT.newInstance(
          localDigitalAccountId ?: throw Util.missingProperty("digitalAccountId", "accountId",
              reader),
          localDigitalAccountName ?: throw Util.missingProperty("cardName",
              "cardName", reader),
          localCctokenizedNumber ?: throw Util.missingProperty("encryptedCardNumber",
              "encryptedCardNumber", reader),
          localCardLastFourDigits ?: throw Util.missingProperty("lastFourDigits",
              "cardLastFour", reader),
          localCardType ?: throw Util.missingProperty("cardType", "cardType", reader),
          localCardTypeName,
          localSecurityCode,
          localCardExpirationDate ?: throw Util.missingProperty("expirationDate",
              "cardExpirationDate", reader),
          localLinkToMPerks,
          localIsPreferred,
          localShouldSaveForFuture,
          localAddressName,
          localAddressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1",
              reader),
          localAddressLine2,
          localCity ?: throw Util.missingProperty("city", "city", reader),
          localState ?: throw Util.missingProperty("state", "state", reader),
          localZip ?: throw Util.missingProperty("zipCode", "zip", reader),
          localAddressType,
          localFirstName ?: throw Util.missingProperty("nameFirst", "addressContactFirstName",
              reader),
          localLastName ?: throw Util.missingProperty("nameLast", "addressContactLastName",
              reader),
          localPhone,
          localCreateDate ?: throw Util.missingProperty("createDate", "createDate",
              reader),
          localCreatedBy,
          localUpdateDate ?: throw Util.missingProperty("updateDate", "updateDate",
              reader),
          localUpdatedBy,
          localCardTokenStoredOnFileAckDate,
          localCartCode,
          mask0,
          null
      )
    }
  }

  /**
   * Null is refused rather than written, so a caller that may pass null needs the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value: CreditCardAddDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written under its JSON key in options order, whether or not it equals the
    // class default. Nullable ones are written as JSON null, and whether such a key is kept
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("accountId")
    longAdapter.toJson(writer, value.digitalAccountId)

    writer.name("cardName")
    stringAdapter.toJson(writer, value.cardName)

    writer.name("encryptedCardNumber")
    stringAdapter.toJson(writer, value.encryptedCardNumber)

    writer.name("cardLastFour")
    stringAdapter.toJson(writer, value.lastFourDigits)

    writer.name("cardType")
    intAdapter.toJson(writer, value.cardType)

    writer.name("cardTypeName")
    nullableStringAdapter.toJson(writer, value.cardTypeName)

    writer.name("securityCode")
    nullableStringAdapter.toJson(writer, value.securityCode)

    writer.name("cardExpirationDate")
    stringAdapter.toJson(writer, value.expirationDate)

    writer.name("linkToMPerks")
    booleanAdapter.toJson(writer, value.linkToMPerks)

    writer.name("isPreferred")
    booleanAdapter.toJson(writer, value.isPrimary)

    writer.name("saveCardEnabled")
    booleanAdapter.toJson(writer, value.saveCardEnabled)

    writer.name("addressName")
    nullableStringAdapter.toJson(writer, value.addressName)

    writer.name("addressLine1")
    stringAdapter.toJson(writer, value.addressLine1)

    writer.name("addressLine2")
    nullableStringAdapter.toJson(writer, value.addressLine2)

    writer.name("city")
    stringAdapter.toJson(writer, value.city)

    writer.name("state")
    stringAdapter.toJson(writer, value.state)

    writer.name("zip")
    stringAdapter.toJson(writer, value.zipCode)

    writer.name("addressType")
    stringAdapter.toJson(writer, value.addressTypeString)

    writer.name("addressContactFirstName")
    stringAdapter.toJson(writer, value.nameFirst)

    writer.name("addressContactLastName")
    stringAdapter.toJson(writer, value.nameLast)

    writer.name("addressContactNickName")
    nullableStringAdapter.toJson(writer, value.addressNickname)

    writer.name("createDate")
    // Uses the same qualified adapter as reading, so dates are written in the annotated pattern
    // and fromJson can read them back.
    localDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value.createDate)

    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value.createdBy)

    writer.name("updateDate")
    localDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value.updateDate)

    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value.updatedBy)

    writer.name("cardTokenStoredOnFileAckDate")
    nullableStringAdapter.toJson(writer, value.cardTokenStoredOnFileAckDate)

    writer.name("cartCode")
    nullableStringAdapter.toJson(writer, value.cartCode)

    writer.endObject()
  }
}
