/*
 * Converts UpdatedPickUpOrder to and from a snake_case JSON object of 35 keys with Moshi. fromJson
 * walks the object once and matches each name against options. It decodes the value with one of
 * three shared adapters and clears that key's bit in two 32-bit masks. After the object closes,
 * the masks show whether every key was seen, which allows a direct constructor call. Otherwise a
 * reflective constructor cached in constructorRef supplies the defaults. toJson writes all 35 keys
 * in the same order as options.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Source file at [com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder.UpdatedPickUpOrder]
 */
public class UpdatedPickUpOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatedPickUpOrder>() {
  /**
   * selectName returns the position in this list. Each when branch, mask bit and constructor
   * argument follows that order, so inserting or reordering a name shifts all of them. Positions 0
   * to 31 map to bits of mask0; positions 32 to 34 map to bits 0 to 2 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area_name", "created_at",
      "customer_rating_comments", "delivery_errored_at", "pickup_window", "type", "redemption_code",
      "partner_identifier", "customer_rating_value", "updated_at", "pickup_type", "id", "state",
      "arrived_at", "push_token", "delivery_error_reviewed_at", "customer_license_plate",
      "delivery_identifier", "customer_car_color", "tag_ids", "delivery_source", "customer_state",
      "eta_at", "partner_identifier_for_crew", "partner_identifier_for_customer",
      "site_partner_identifier", "partner_display_identifier", "site_id", "customer_name",
      "customer_car_type", "customer_id", "order_id", "order_state", "customer_rating_value_string",
      "redemption_url")

  /**
   * One adapter serves all 31 string keys. The name passed in is what Moshi reports in its errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "areaName")

  /**
   * Shared by id, site_id and order_id; a JSON null yields a Kotlin null here rather than an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Serves only tag_ids. fromJson checks its result for null and throws on an explicit JSON null.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "tagIds")

  @Volatile
  private var constructorRef: Constructor<UpdatedPickUpOrder>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdatedPickUpOrder").append(')') }

  /**
   * beginObject throws unless the next token is an object. Keys may arrive in any order; a
   * repeated key overwrites the earlier value and clears the same bit again.
   */
  override fun fromJson(reader: JsonReader): UpdatedPickUpOrder {
    var areaName: String? = null
    var createdAt: String? = null
    var customerRatingComments: String? = null
    var deliveryErroredAt: String? = null
    var pickupWindow: String? = null
    var type: String? = null
    var redemptionCode: String? = null
    var partnerIdentifier: String? = null
    var customerRatingValue: String? = null
    var updatedAt: String? = null
    var pickupType: String? = null
    var id: Int? = null
    var state: String? = null
    var arrivedAt: String? = null
    var pushToken: String? = null
    var deliveryErrorReviewedAt: String? = null
    var customerLicensePlate: String? = null
    var deliveryIdentifier: String? = null
    var customerCarColor: String? = null
    var tagIds: List<Int>? = null
    var deliverySource: String? = null
    var customerState: String? = null
    var etaAt: String? = null
    var partnerIdentifierForCrew: String? = null
    var partnerIdentifierForCustomer: String? = null
    var sitePartnerIdentifier: String? = null
    var partnerDisplayIdentifier: String? = null
    var siteId: Int? = null
    var customerName: String? = null
    var customerCarType: String? = null
    var customerId: String? = null
    var orderId: Int? = null
    var orderState: String? = null
    var customerRatingValueString: String? = null
    var redemptionUrl: String? = null
    // All 32 bits start set, one per key at positions 0 to 31. A bit still set after the loop
    // means that key never appeared.
    var mask0 = -1
    // Only bits 0 to 2 are used here, for order_state, customer_rating_value_string and
    // redemption_url; the upper 29 bits stay set.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options. Only 0 to 34 or -1 can come back, so the when needs
      // no else.
      when (reader.selectName(options)) {
        0 -> {
          areaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          customerRatingComments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          deliveryErroredAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          pickupWindow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          redemptionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          partnerIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          customerRatingValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          pickupType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          arrivedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          deliveryErrorReviewedAt = nullableStringAdapter.fromJson(reader)
          // From here the cleared bit is written as a negative decimal. -32769 is the complement
          // of 0x8000, so it clears bit 15, and each later branch clears the next bit up.
          mask0 = mask0 and -32769
        }
        16 -> {
          customerLicensePlate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          deliveryIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -131073
        }
        18 -> {
          customerCarColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -262145
        }
        19 -> {
          // If tag_ids is absent, tagIds stays null with bit 19 set, so a default is used. An
          // explicit JSON null instead throws an exception naming tagIds and tag_ids at the
          // reader's path.
          tagIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagIds",
              "tag_ids", reader)

          // -524289 is the complement of 0x80000, bit 19.
          mask0 = mask0 and -524289
        }
        20 -> {
          deliverySource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -1048577
        }
        21 -> {
          customerState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -2097153
        }
        22 -> {
          etaAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -4194305
        }
        23 -> {
          partnerIdentifierForCrew = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -8388609
        }
        24 -> {
          partnerIdentifierForCustomer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -16777217
        }
        25 -> {
          sitePartnerIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33554433
        }
        26 -> {
          partnerDisplayIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -67108865
        }
        27 -> {
          siteId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -134217729
        }
        28 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -268435457
        }
        29 -> {
          customerCarType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -536870913
        }
        30 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -1073741825
        }
        31 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          // 0x7fffffff clears bit 31, the sign bit, so mask0 reaches 0 once all 32 of its keys are
          // read.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          orderState = nullableStringAdapter.fromJson(reader)
          // Keys past position 31 do not fit in mask0, so they restart at bit 0 of mask1.
          mask1 = mask1 and 0x00000001.inv()
        }
        33 -> {
          customerRatingValueString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000002.inv()
        }
        34 -> {
          redemptionUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so unexpected keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both tests together mean all 35 keys were present: mask0 has no bits left and mask1 keeps
    // only its unused upper bits. Example: a body missing only redemption_url leaves mask1 at
    // 0xfffffffc, so the reflective path runs.
    if (mask0 == 0 && mask1 == 0xfffffff8.toInt()) {
      // On this path bit 19 was cleared, so tag_ids passed the non-null check and the tagIds cast
      // cannot fail.
      return UpdatedPickUpOrder(
        areaName = areaName,
        createdAt = createdAt,
        customerRatingComments = customerRatingComments,
        deliveryErroredAt = deliveryErroredAt,
        pickupWindow = pickupWindow,
        type = type,
        redemptionCode = redemptionCode,
        partnerIdentifier = partnerIdentifier,
        customerRatingValue = customerRatingValue,
        updatedAt = updatedAt,
        pickupType = pickupType,
        id = id,
        state = state,
        arrivedAt = arrivedAt,
        pushToken = pushToken,
        deliveryErrorReviewedAt = deliveryErrorReviewedAt,
        customerLicensePlate = customerLicensePlate,
        deliveryIdentifier = deliveryIdentifier,
        customerCarColor = customerCarColor,
        tagIds = tagIds as List<Int>,
        deliverySource = deliverySource,
        customerState = customerState,
        etaAt = etaAt,
        partnerIdentifierForCrew = partnerIdentifierForCrew,
        partnerIdentifierForCustomer = partnerIdentifierForCustomer,
        sitePartnerIdentifier = sitePartnerIdentifier,
        partnerDisplayIdentifier = partnerDisplayIdentifier,
        siteId = siteId,
        customerName = customerName,
        customerCarType = customerCarType,
        customerId = customerId,
        orderId = orderId,
        orderState = orderState,
        customerRatingValueString = customerRatingValueString,
        redemptionUrl = redemptionUrl
      )
    } else {
      // Parameter types must match the default-argument constructor exactly. Int? fields are
      // java.lang.Integer, tagIds is the raw List, and then come one primitive int per mask and
      // the marker class. If a field type changes, this lookup throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          UpdatedPickUpOrder::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the options order, then mask0 and mask1, whose set bits make each missing
      // field take its default, then null for the marker. For {"id":5}, mask0 is 0xfffff7ff and
      // mask1 is -1, so every field except id is defaulted.
      return localConstructor.newInstance(
          areaName,
          createdAt,
          customerRatingComments,
          deliveryErroredAt,
          pickupWindow,
          type,
          redemptionCode,
          partnerIdentifier,
          customerRatingValue,
          updatedAt,
          pickupType,
          id,
          state,
          arrivedAt,
          pushToken,
          deliveryErrorReviewedAt,
          customerLicensePlate,
          deliveryIdentifier,
          customerCarColor,
          tagIds,
          deliverySource,
          customerState,
          etaAt,
          partnerIdentifierForCrew,
          partnerIdentifierForCustomer,
          sitePartnerIdentifier,
          partnerDisplayIdentifier,
          siteId,
          customerName,
          customerCarType,
          customerId,
          orderId,
          orderState,
          customerRatingValueString,
          redemptionUrl,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Every key is written in options order, including null values. Whether a null pair reaches the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UpdatedPickUpOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("area_name")
    nullableStringAdapter.toJson(writer, value_.areaName)

    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)

    writer.name("customer_rating_comments")
    nullableStringAdapter.toJson(writer, value_.customerRatingComments)

    writer.name("delivery_errored_at")
    nullableStringAdapter.toJson(writer, value_.deliveryErroredAt)

    writer.name("pickup_window")
    nullableStringAdapter.toJson(writer, value_.pickupWindow)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("redemption_code")
    nullableStringAdapter.toJson(writer, value_.redemptionCode)

    writer.name("partner_identifier")
    nullableStringAdapter.toJson(writer, value_.partnerIdentifier)

    writer.name("customer_rating_value")
    nullableStringAdapter.toJson(writer, value_.customerRatingValue)

    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)

    writer.name("pickup_type")
    nullableStringAdapter.toJson(writer, value_.pickupType)

    // id, site_id and order_id go through the Int adapter, so they are written as JSON numbers.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)

    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)

    writer.name("arrived_at")
    nullableStringAdapter.toJson(writer, value_.arrivedAt)

    writer.name("push_token")
    nullableStringAdapter.toJson(writer, value_.pushToken)

    writer.name("delivery_error_reviewed_at")
    nullableStringAdapter.toJson(writer, value_.deliveryErrorReviewedAt)

    writer.name("customer_license_plate")
    nullableStringAdapter.toJson(writer, value_.customerLicensePlate)

    writer.name("delivery_identifier")
    nullableStringAdapter.toJson(writer, value_.deliveryIdentifier)

    writer.name("customer_car_color")
    nullableStringAdapter.toJson(writer, value_.customerCarColor)

    // The only key written with the list adapter; it comes out as a JSON array of numbers.
    writer.name("tag_ids")
    listOfIntAdapter.toJson(writer, value_.tagIds)

    writer.name("delivery_source")
    nullableStringAdapter.toJson(writer, value_.deliverySource)

    writer.name("customer_state")
    nullableStringAdapter.toJson(writer, value_.customerState)

    writer.name("eta_at")
    nullableStringAdapter.toJson(writer, value_.etaAt)

    writer.name("partner_identifier_for_crew")
    nullableStringAdapter.toJson(writer, value_.partnerIdentifierForCrew)

    writer.name("partner_identifier_for_customer")
    nullableStringAdapter.toJson(writer, value_.partnerIdentifierForCustomer)

    writer.name("site_partner_identifier")
    nullableStringAdapter.toJson(writer, value_.sitePartnerIdentifier)

    writer.name("partner_display_identifier")
    nullableStringAdapter.toJson(writer, value_.partnerDisplayIdentifier)

    writer.name("site_id")
    nullableIntAdapter.toJson(writer, value_.siteId)

    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value_.customerName)

    writer.name("customer_car_type")
    nullableStringAdapter.toJson(writer, value_.customerCarType)

    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)

    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.orderId)

    writer.name("order_state")
    nullableStringAdapter.toJson(writer, value_.orderState)

    writer.name("customer_rating_value_string")
    nullableStringAdapter.toJson(writer, value_.customerRatingValueString)

    writer.name("redemption_url")
    nullableStringAdapter.toJson(writer, value_.redemptionUrl)

    writer.endObject()
  }
}
