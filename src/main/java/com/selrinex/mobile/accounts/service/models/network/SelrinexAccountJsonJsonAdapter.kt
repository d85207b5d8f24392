/*
 * Converts between JSON objects and SelrinexAccountJson for Moshi, covering thirty named properties.
 * fromJson reads each name through a shared options table into local variables and clears one bit
 * of a mask for each property it sees. If every property appeared, it calls the constructor
 * directly. Otherwise it passes the values and the mask to a reflectively found constructor that
 * fills in defaults for the absent ones. toJson writes all thirty names in the same fixed order
 * using the same delegate adapters, which, like the cached constructor, are created once per
 * instance and reused by every call.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance at construction to look up delegate adapters for Long, Int, their
 * nullable forms and nullable String. The eight non-null numeric properties use the primitive
 * adapters, and every other property uses a nullable one.
 */
class SelrinexAccountJsonJsonAdapter(

    moshi: Moshi

) : JsonAdapter<SelrinexAccountJson>() {

  /**
   * Each name's position here is both the index selectName returns and the bit number cleared in
   * mask0. Reordering or inserting a name must therefore be mirrored in the when branches and in
   * both constructor argument lists.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "accountStatus",
      "birthDate", "createdBy", "createdDate", "eGuestId", "eGuestStatus", "ePanelId",
      "ePanelStatus", "email", "employeeId", "employeeStatus", "employeeStoreId", "firstName",
      "lastName", "loyaltyCardNumber", "mPerkStatus", "mPerksExternalShopperId", "mPerksId",
      "mPerksPhone", "mPerksPin", "mPerksShopperId", "mPerksStoreId", "password", "storeId",
      "updatedBy", "updatedDate", "upgradeEmail", "vehicleInformation", "zip")

  /**
   * The trailing property name only identifies the first property that needs this adapter. The one
   * instance serves accountId, employeeId, mPerksId, mPerksPhone and mPerksShopperId alike.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "accountId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "accountStatus")

  /**
   * Uses the boxed Int type, so a JSON null comes back as null and is stored in eGuestId or
   * ePanelId rather than rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "eGuestId")

  /**
   * Primitive Int type: a JSON null for employeeStoreId, mPerksStoreId or storeId is rejected with
   * an exception, either by this adapter or by the unexpectedNull check after it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "employeeStoreId")

  /**
   * Boxed Long, so loyaltyCardNumber is the only Long property that may be read and written as
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "loyaltyCardNumber")

  @Volatile
  private var constructorRef: Constructor<SelrinexAccountJson>? = null

  override fun fromJson(reader: JsonReader): SelrinexAccountJson {
    // Placeholder values: a property absent from the JSON keeps its bit in mask0 set, so the
    // defaults constructor ignores this 0 or null and uses the declared default instead.
    var accountId: Long = 0L
    var accountStatus: String? = null
    var birthDate: String? = null
    var createdBy: String? = null
    var createdDate: String? = null
    var eGuestId: Int? = null
    var eGuestStatus: String? = null
    var ePanelId: Int? = null
    var ePanelStatus: String? = null
    var email: String? = null
    var employeeId: Long = 0L
    var employeeStatus: String? = null
    var employeeStoreId: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var loyaltyCardNumber: Long? = null
    var mPerkStatus: String? = null
    var mPerksExternalShopperId: String? = null
    var mPerksId: Long = 0L
    var mPerksPhone: Long = 0L
    var mPerksPin: String? = null
    var mPerksShopperId: Long = 0L
    var mPerksStoreId: Int = 0
    var password: String? = null
    var storeId: Int = 0
    var updatedBy: String? = null
    var updatedDate: String? = null
    var upgradeEmail: String? = null
    var vehicleInformation: String? = null
    var zip: String? = null
    // Each bit that is cleared marks a property read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not listed. A repeated name runs its branch again, so the last value wins and the bit is
      // simply cleared twice.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this non-null Long fails immediately with the reader's path, rather
          // than leaving the placeholder 0 in place.
          accountId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accountId", "accountId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // An explicit JSON null still clears the bit, so the constructor receives null here
          // instead of the property's default; only an absent name gets the default.
          accountStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          birthDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          createdBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          createdDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          eGuestId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          eGuestStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          ePanelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          ePanelStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          employeeId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("employeeId", "employeeId", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          employeeStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          // Same rule as the non-null Long properties: this property may be absent, in which case
          // the default is used, but it may never be null.
          employeeStoreId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("employeeStoreId", "employeeStoreId", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          loyaltyCardNumber = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          mPerkStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          mPerksExternalShopperId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          mPerksId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mPerksId", "mPerksId", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          mPerksPhone = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mPerksPhone", "mPerksPhone", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          mPerksPin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          mPerksShopperId = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mPerksShopperId", "mPerksShopperId", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          mPerksStoreId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("mPerksStoreId", "mPerksStoreId", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          storeId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("storeId", "storeId", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          updatedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          updatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          upgradeEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          vehicleInformation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The thirty properties occupy bits 0 to 29, so clearing all of them leaves only bits 30 and
    // 31 set, turning -1 into 0xC0000000. Any missing property leaves its bit set, and the
    // comparison fails.
    if (mask0 == 0xc0000000.toInt()) {
      // All properties were present, invoke the constructor directly
      return SelrinexAccountJson(
          accountId = accountId,
          accountStatus = accountStatus,
          birthDate = birthDate,
          createdBy = createdBy,
          createdDate = createdDate,
          eGuestId = eGuestId,
          eGuestStatus = eGuestStatus,
          ePanelId = ePanelId,
          ePanelStatus = ePanelStatus,
          email = email,
          employeeId = employeeId,
          employeeStatus = employeeStatus,
          employeeStoreId = employeeStoreId,
          firstName = firstName,
          lastName = lastName,
          loyaltyCardNumber = loyaltyCardNumber,
          mPerkStatus = mPerkStatus,
          mPerksExternalShopperId = mPerksExternalShopperId,
          mPerksId = mPerksId,
          mPerksPhone = mPerksPhone,
          mPerksPin = mPerksPin,
          mPerksShopperId = mPerksShopperId,
          mPerksStoreId = mPerksStoreId,
          password = password,
          storeId = storeId,
          updatedBy = updatedBy,
          updatedDate = updatedDate,
          upgradeEmail = upgradeEmail,
          vehicleInformation = vehicleInformation,
          zip = zip
      )
    }
    // Reflectively invoke the synthetic defaults constructor so missing properties get their defaults
    val localConstructor: Constructor<SelrinexAccountJson> = this.constructorRef
        ?: SelrinexAccountJson::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The parameter types looked up above must match the declaration exactly: primitive for
    // non-null numbers, boxed for nullable ones, then an Int mask and the marker type. The last
    // two arguments are the mask, whose set bits select defaults, and null for the marker. For
    // example, JSON holding only accountId and email clears bits 0 and 9, giving mask 0xFFFFFDFE.
    // Those two values are used, and the other twenty-eight properties take their declared
    // defaults.
    return localConstructor.newInstance(
        accountId,
        accountStatus,
        birthDate,
        createdBy,
        createdDate,
        eGuestId,
        eGuestStatus,
        ePanelId,
        ePanelStatus,
        email,
        employeeId,
        employeeStatus,
        employeeStoreId,
        firstName,
        lastName,
        loyaltyCardNumber,
        mPerkStatus,
        mPerksExternalShopperId,
        mPerksId,
        mPerksPhone,
        mPerksPin,
        mPerksShopperId,
        mPerksStoreId,
        password,
        storeId,
        updatedBy,
        updatedDate,
        upgradeEmail,
        vehicleInformation,
        zip,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelrinexAccountJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written in options order regardless of its value. A null property is passed to
    // the writer, which emits null or drops the name depending on its serializeNulls setting.
    writer.name("accountId")
    // Primitive-backed properties are always written as numbers, so a property that was absent on
    // read is written back out with whatever value the object holds.
    longAdapter.toJson(writer, value_.accountId)
    writer.name("accountStatus")
    nullableStringAdapter.toJson(writer, value_.accountStatus)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("createdBy")
    nullableStringAdapter.toJson(writer, value_.createdBy)
    writer.name("createdDate")
    nullableStringAdapter.toJson(writer, value_.createdDate)
    writer.name("eGuestId")
    nullableIntAdapter.toJson(writer, value_.eGuestId)
    writer.name("eGuestStatus")
    nullableStringAdapter.toJson(writer, value_.eGuestStatus)
    writer.name("ePanelId")
    nullableIntAdapter.toJson(writer, value_.ePanelId)
    writer.name("ePanelStatus")
    nullableStringAdapter.toJson(writer, value_.ePanelStatus)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("employeeId")
    longAdapter.toJson(writer, value_.employeeId)
    writer.name("employeeStatus")
    nullableStringAdapter.toJson(writer, value_.employeeStatus)
    writer.name("employeeStoreId")
    intAdapter.toJson(writer, value_.employeeStoreId)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("loyaltyCardNumber")
    nullableLongAdapter.toJson(writer, value_.loyaltyCardNumber)
    writer.name("mPerkStatus")
    nullableStringAdapter.toJson(writer, value_.mPerkStatus)
    writer.name("mPerksExternalShopperId")
    nullableStringAdapter.toJson(writer, value_.mPerksExternalShopperId)
    writer.name("mPerksId")
    longAdapter.toJson(writer, value_.mPerksId)
    writer.name("mPerksPhone")
    longAdapter.toJson(writer, value_.mPerksPhone)
    writer.name("mPerksPin")
    nullableStringAdapter.toJson(writer, value_.mPerksPin)
    writer.name("mPerksShopperId")
    longAdapter.toJson(writer, value_.mPerksShopperId)
    writer.name("mPerksStoreId")
    intAdapter.toJson(writer, value_.mPerksStoreId)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("updatedBy")
    nullableStringAdapter.toJson(writer, value_.updatedBy)
    writer.name("updatedDate")
    nullableStringAdapter.toJson(writer, value_.updatedDate)
    writer.name("upgradeEmail")
    nullableStringAdapter.toJson(writer, value_.upgradeEmail)
    writer.name("vehicleInformation")
    nullableStringAdapter.toJson(writer, value_.vehicleInformation)
    writer.name("zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }

  /**
   * Capacity 39 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 17 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SelrinexAccountJson").append(')')
    }
}
