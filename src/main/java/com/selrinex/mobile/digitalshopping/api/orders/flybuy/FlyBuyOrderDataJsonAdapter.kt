package com.selrinex.mobile.digitalshopping.api.orders.flybuy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlyBuyOrderDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FlyBuyOrderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "order_id", "order_state", "redemption_url", "customer_state", "id", "arrived_at", "eta_at", "partner_identifier", "partner_display_identifier", "partner_identifier_for_crew", "partner_identifier_for_customer", "state", "redemption_code", "created_at", "updated_at", "area_name", "possible_areas", "customer_id", "site_id", "site_partner_identifier", "customer_name", "customer_car_type", "customer_car_color", "customer_license_plate", "customer_rating_value", "customer_rating_value_string", "customer_rating_comments", "pickup_window", "pickup_type", "push_token", "tag_ids", "delivery_error_reviewed_at", "delivery_errored_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "order_id")

  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "tag_ids")

  @Volatile
  private var constructorRef: Constructor<FlyBuyOrderData>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FlyBuyOrderData").append(')') }

  override fun fromJson(reader: JsonReader): FlyBuyOrderData {
    var type: String? = null
    var order_id: Int? = null
    var order_state: String? = null
    var redemption_url: String? = null
    var customer_state: String? = null
    var id: Int? = null
    var arrived_at: String? = null
    var eta_at: String? = null
    var partner_identifier: String? = null
    var partner_display_identifier: String? = null
    var partner_identifier_for_crew: String? = null
    var partner_identifier_for_customer: String? = null
    var state: String? = null
    var redemption_code: String? = null
    var created_at: String? = null
    var updated_at: String? = null
    var area_name: String? = null
    var possible_areas: String? = null
    var customer_id: Int? = null
    var site_id: Int? = null
    var site_partner_identifier: String? = null
    var customer_name: String? = null
    var customer_car_type: String? = null
    var customer_car_color: String? = null
    var customer_license_plate: String? = null
    var customer_rating_value: String? = null
    var customer_rating_value_string: String? = null
    var customer_rating_comments: String? = null
    var pickup_window: String? = null
    var pickup_type: String? = null
    var push_token: String? = null
    var tag_ids: List<Int?>? = null
    var delivery_error_reviewed_at: String? = null
    var delivery_errored_at: String? = null
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          order_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          order_state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          redemption_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          customer_state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          arrived_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          eta_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          partner_identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          partner_display_identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          partner_identifier_for_crew = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          partner_identifier_for_customer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          redemption_code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          created_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          updated_at = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          area_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          possible_areas = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          customer_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          site_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          site_partner_identifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          customer_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          customer_car_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          customer_car_color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          customer_license_plate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          customer_rating_value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          customer_rating_value_string = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          customer_rating_comments = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          pickup_window = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          pickup_type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          push_token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          tag_ids = nullableListOfNullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          delivery_error_reviewed_at = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          delivery_errored_at = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0 && mask1 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return  FlyBuyOrderData(
          type = type,
          order_id = order_id,
          order_state = order_state,
          redemption_url = redemption_url,
          customer_state = customer_state,
          id = id,
          arrived_at = arrived_at,
          eta_at = eta_at,
          partner_identifier = partner_identifier,
          partner_display_identifier = partner_display_identifier,
          partner_identifier_for_crew = partner_identifier_for_crew,
          partner_identifier_for_customer = partner_identifier_for_customer,
          state = state,
          redemption_code = redemption_code,
          created_at = created_at,
          updated_at = updated_at,
          area_name = area_name,
          possible_areas = possible_areas,
          customer_id = customer_id,
          site_id = site_id,
          site_partner_identifier = site_partner_identifier,
          customer_name = customer_name,
          customer_car_type = customer_car_type,
          customer_car_color = customer_car_color,
          customer_license_plate = customer_license_plate,
          customer_rating_value = customer_rating_value,
          customer_rating_value_string = customer_rating_value_string,
          customer_rating_comments = customer_rating_comments,
          pickup_window = pickup_window,
          pickup_type = pickup_type,
          push_token = push_token,
          tag_ids = tag_ids,
          delivery_error_reviewed_at = delivery_error_reviewed_at,
          delivery_errored_at = delivery_errored_at
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FlyBuyOrderData> = this.constructorRef ?:
          FlyBuyOrderData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          order_id,
          order_state,
          redemption_url,
          customer_state,
          id,
          arrived_at,
          eta_at,
          partner_identifier,
          partner_display_identifier,
          partner_identifier_for_crew,
          partner_identifier_for_customer,
          state,
          redemption_code,
          created_at,
          updated_at,
          area_name,
          possible_areas,
          customer_id,
          site_id,
          site_partner_identifier,
          customer_name,
          customer_car_type,
          customer_car_color,
          customer_license_plate,
          customer_rating_value,
          customer_rating_value_string,
          customer_rating_comments,
          pickup_window,
          pickup_type,
          push_token,
          tag_ids,
          delivery_error_reviewed_at,
          delivery_errored_at,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlyBuyOrderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("order_id")
    nullableIntAdapter.toJson(writer, value_.order_id)
    writer.name("order_state")
    nullableStringAdapter.toJson(writer, value_.order_state)
    writer.name("redemption_url")
    nullableStringAdapter.toJson(writer, value_.redemption_url)
    writer.name("customer_state")
    nullableStringAdapter.toJson(writer, value_.customer_state)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("arrived_at")
    nullableStringAdapter.toJson(writer, value_.arrived_at)
    writer.name("eta_at")
    nullableStringAdapter.toJson(writer, value_.eta_at)
    writer.name("partner_identifier")
    nullableStringAdapter.toJson(writer, value_.partner_identifier)
    writer.name("partner_display_identifier")
    nullableStringAdapter.toJson(writer, value_.partner_display_identifier)
    writer.name("partner_identifier_for_crew")
    nullableStringAdapter.toJson(writer, value_.partner_identifier_for_crew)
    writer.name("partner_identifier_for_customer")
    nullableStringAdapter.toJson(writer, value_.partner_identifier_for_customer)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("redemption_code")
    nullableStringAdapter.toJson(writer, value_.redemption_code)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updated_at)
    writer.name("area_name")
    nullableStringAdapter.toJson(writer, value_.area_name)
    writer.name("possible_areas")
    nullableStringAdapter.toJson(writer, value_.possible_areas)
    writer.name("customer_id")
    nullableIntAdapter.toJson(writer, value_.customer_id)
    writer.name("site_id")
    nullableIntAdapter.toJson(writer, value_.site_id)
    writer.name("site_partner_identifier")
    nullableStringAdapter.toJson(writer, value_.site_partner_identifier)
    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value_.customer_name)
    writer.name("customer_car_type")
    nullableStringAdapter.toJson(writer, value_.customer_car_type)
    writer.name("customer_car_color")
    nullableStringAdapter.toJson(writer, value_.customer_car_color)
    writer.name("customer_license_plate")
    nullableStringAdapter.toJson(writer, value_.customer_license_plate)
    writer.name("customer_rating_value")
    nullableStringAdapter.toJson(writer, value_.customer_rating_value)
    writer.name("customer_rating_value_string")
    nullableStringAdapter.toJson(writer, value_.customer_rating_value_string)
    writer.name("customer_rating_comments")
    nullableStringAdapter.toJson(writer, value_.customer_rating_comments)
    writer.name("pickup_window")
    nullableStringAdapter.toJson(writer, value_.pickup_window)
    writer.name("pickup_type")
    nullableStringAdapter.toJson(writer, value_.pickup_type)
    writer.name("push_token")
    nullableStringAdapter.toJson(writer, value_.push_token)
    writer.name("tag_ids")
    nullableListOfNullableIntAdapter.toJson(writer, value_.tag_ids)
    writer.name("delivery_error_reviewed_at")
    nullableStringAdapter.toJson(writer, value_.delivery_error_reviewed_at)
    writer.name("delivery_errored_at")
    nullableStringAdapter.toJson(writer, value_.delivery_errored_at)
    writer.endObject()
  }
}
