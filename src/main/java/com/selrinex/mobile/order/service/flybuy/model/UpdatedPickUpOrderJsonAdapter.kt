/*
 * Converts UpdatedPickUpOrder to and from a JSON object whose snake_case keys map one to one onto
 * its 35 properties. Reading matches each key against a fixed options table and decodes its value
 * through one of three shared delegate adapters. It records in two bitmasks which properties
 * actually appeared. When every key appeared the primary constructor is called directly; otherwise
 * a defaults constructor, found by reflection and cached, receives the masks so absent properties
 * take their declared defaults. Writing emits every property in the same table order.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Keeps no per-call state apart from the cached constructor, so one instance can serve many reads
 * and writes; the Moshi instance is used only here, to fetch the delegate adapters.
 */
public class UpdatedPickUpOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatedPickUpOrder>() {
  /**
   * A name's position in this list is the index selectName returns, and so picks both its when
   * branch and its mask bit. Indexes 0 to 31 map to bits of mask0, and 32 to 34 map to bits 0 to 2
   * of mask1. Inserting or reordering a name shifts every later branch, so the branches, bit
   * shifts and constructor order must change with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area_name", "created_at",
      "customer_rating_comments", "delivery_errored_at", "pickup_window", "type",
      "redemption_code", "partner_identifier", "customer_rating_value", "updated_at", "pickup_type",
      "id", "state", "arrived_at", "push_token", "delivery_error_reviewed_at",
      "customer_license_plate", "delivery_identifier", "customer_car_color", "tag_ids",
      "delivery_source", "customer_state", "eta_at", "partner_identifier_for_crew",
      "partner_identifier_for_customer", "site_partner_identifier", "partner_display_identifier",
      "site_id", "customer_name", "customer_car_type", "customer_id", "order_id", "order_state",
      "customer_rating_value_string", "redemption_url")

  /**
   * One instance serves every String? property; a JSON null decodes to null and is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "areaName")

  /**
   * Uses the boxed Integer type so that a JSON null for id, site_id or order_id can be held as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * The element type is boxed because generic arguments cannot be primitive; this adapter can
   * yield null for a JSON null, which fromJson rejects for tag_ids.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "tagIds")

  @Volatile
  private var constructorRef: Constructor<UpdatedPickUpOrder>? = null

  /**
   * Builds the fixed label GeneratedJsonAdapter(UpdatedPickUpOrder); the capacity 40 only presizes
   * the builder.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdatedPickUpOrder").append(')')
   }

  /**
   * Every local starts null, so a missing key stays null here; only the masks tell an absent key
   * apart from an explicit JSON null.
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
    // All 32 bits set means every property starts as missing. Reading a key clears its bit, so
    // after the loop a set bit marks a property the JSON never supplied.
    var mask0 = -1
    // Only bits 0 to 2 here stand for properties (order_state, customer_rating_value_string,
    // redemption_url); the other 29 bits stay set.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is decoded again and overwrites the earlier value; its bit is already
      // clear, so the mask does not change.
      when (reader.selectName(options)) {
        0 -> {
          areaName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          customerRatingComments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          deliveryErroredAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          pickupWindow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          redemptionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          partnerIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          customerRatingValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          pickupType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          arrivedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          pushToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          deliveryErrorReviewedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          customerLicensePlate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          deliveryIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          customerCarColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          // Unlike every other key, an explicit null for tag_ids throws at once, because tagIds is
          // passed on as a non-null List<Int>. An absent tag_ids is not an error here and leaves
          // bit 19 set so the default applies.
          tagIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagIds", "tag_ids", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          deliverySource = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          customerState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          etaAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          partnerIdentifierForCrew = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          partnerIdentifierForCustomer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          sitePartnerIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          partnerDisplayIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          siteId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          customerCarType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          orderId = nullableIntAdapter.fromJson(reader)
          // 1 shl 31 is the sign bit, so clearing it is what lets mask0 reach exactly 0 once all
          // 32 keys were read.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          orderState = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          customerRatingValueString = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          redemptionUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, whatever nesting it has, so the reader stays positioned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the reader fails here if the object has not ended.
    reader.endObject()
    // -8 is -1 with its three low bits cleared, meaning all three mask1 keys were read. Example:
    // JSON missing only id leaves bit 11 set, so mask0 is 2048, this test fails, and the defaults
    // constructor is used.
    if (mask0 == 0 && mask1 == -8) {
      // Fast path with no reflection. The tagIds cast cannot fail, because bit 19 is clear only
      // after the null check passed.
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
    }
    // Parameter types must match the class constructor in order. Int? properties appear as boxed
    // Integer and the list as erased List, followed by two primitive int masks and the marker
    // type. Together these select Kotlin's synthetic constructor, which fills defaulted
    // parameters. If the class's properties or defaults change, this list must change too, or the
    // lookup throws NoSuchMethodException.
    val localConstructorRef = this.constructorRef
        ?: UpdatedPickUpOrder::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so later incomplete reads skip the reflective lookup.
        this.constructorRef = it
      }
    // For each set bit in mask0 or mask1, the constructor ignores the passed argument, here null,
    // and uses that parameter's declared default; the trailing null fills the marker slot. An
    // exception thrown inside the constructor surfaces wrapped in InvocationTargetException.
    return localConstructorRef.newInstance(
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

  /**
   * Throws on a null value instead of writing JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: UpdatedPickUpOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all 35 keys in the same order as the options table, each through the delegate used
    // for reading, so output read back by fromJson lands in the matching properties.
    writer.beginObject()
    writer.name("area_name")
    nullableStringAdapter.toJson(writer, value.areaName)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("customer_rating_comments")
    nullableStringAdapter.toJson(writer, value.customerRatingComments)
    writer.name("delivery_errored_at")
    nullableStringAdapter.toJson(writer, value.deliveryErroredAt)
    writer.name("pickup_window")
    nullableStringAdapter.toJson(writer, value.pickupWindow)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("redemption_code")
    nullableStringAdapter.toJson(writer, value.redemptionCode)
    writer.name("partner_identifier")
    nullableStringAdapter.toJson(writer, value.partnerIdentifier)
    writer.name("customer_rating_value")
    nullableStringAdapter.toJson(writer, value.customerRatingValue)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("pickup_type")
    nullableStringAdapter.toJson(writer, value.pickupType)
    writer.name("id")
    // id, site_id and order_id go through the Int adapter, so they are written as JSON numbers,
    // not strings.
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("arrived_at")
    nullableStringAdapter.toJson(writer, value.arrivedAt)
    writer.name("push_token")
    nullableStringAdapter.toJson(writer, value.pushToken)
    writer.name("delivery_error_reviewed_at")
    nullableStringAdapter.toJson(writer, value.deliveryErrorReviewedAt)
    writer.name("customer_license_plate")
    nullableStringAdapter.toJson(writer, value.customerLicensePlate)
    writer.name("delivery_identifier")
    nullableStringAdapter.toJson(writer, value.deliveryIdentifier)
    writer.name("customer_car_color")
    nullableStringAdapter.toJson(writer, value.customerCarColor)
    writer.name("tag_ids")
    // Uses the list adapter, which writes tag_ids as a JSON array of numbers.
    listOfIntAdapter.toJson(writer, value.tagIds)
    writer.name("delivery_source")
    nullableStringAdapter.toJson(writer, value.deliverySource)
    writer.name("customer_state")
    nullableStringAdapter.toJson(writer, value.customerState)
    writer.name("eta_at")
    nullableStringAdapter.toJson(writer, value.etaAt)
    writer.name("partner_identifier_for_crew")
    nullableStringAdapter.toJson(writer, value.partnerIdentifierForCrew)
    writer.name("partner_identifier_for_customer")
    nullableStringAdapter.toJson(writer, value.partnerIdentifierForCustomer)
    writer.name("site_partner_identifier")
    nullableStringAdapter.toJson(writer, value.sitePartnerIdentifier)
    writer.name("partner_display_identifier")
    nullableStringAdapter.toJson(writer, value.partnerDisplayIdentifier)
    writer.name("site_id")
    nullableIntAdapter.toJson(writer, value.siteId)
    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("customer_car_type")
    nullableStringAdapter.toJson(writer, value.customerCarType)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value.customerId)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value.orderId)
    writer.name("order_state")
    nullableStringAdapter.toJson(writer, value.orderState)
    writer.name("customer_rating_value_string")
    nullableStringAdapter.toJson(writer, value.customerRatingValueString)
    writer.name("redemption_url")
    nullableStringAdapter.toJson(writer, value.redemptionUrl)
    // Closes the object; the writer is neither flushed nor closed here, so that stays with the
    // caller.
    writer.endObject()
  }
}
