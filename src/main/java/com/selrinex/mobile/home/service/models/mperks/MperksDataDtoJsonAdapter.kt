package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MperksDataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MperksDataDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availableRewardCoupons", "clippedRewardCoupons", "pointBalance")

  private val listOfAvailableRewardCouponDtoAdapter: JsonAdapter<List<AvailableRewardCouponDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, AvailableRewardCouponDto::class.java), emptySet(),
      "availableCouponsDto")

  private val listOfClippedRewardCouponDtoAdapter: JsonAdapter<List<ClippedRewardCouponDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClippedRewardCouponDto::class.java), emptySet(),
      "clippedRewardCouponsDto")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pointBalance")

  @Volatile
  private var constructorRef: Constructor<MperksDataDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MperksDataDto").append(')') }

  override fun fromJson(reader: JsonReader): MperksDataDto {
    var availableCouponsDto: List<AvailableRewardCouponDto>? = null
    var clippedRewardCouponsDto: List<ClippedRewardCouponDto>? = null
    var pointBalance: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          availableCouponsDto = listOfAvailableRewardCouponDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableCouponsDto", "availableRewardCoupons", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          clippedRewardCouponsDto = listOfClippedRewardCouponDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clippedRewardCouponsDto", "clippedRewardCoupons", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          pointBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointBalance", "pointBalance", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return  MperksDataDto(
          availableCouponsDto = availableCouponsDto as List<AvailableRewardCouponDto>,
          clippedRewardCouponsDto = clippedRewardCouponsDto as List<ClippedRewardCouponDto>,
          pointBalance = pointBalance as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MperksDataDto> = this.constructorRef ?:
          MperksDataDto::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          availableCouponsDto,
          clippedRewardCouponsDto,
          pointBalance,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MperksDataDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableRewardCoupons")
    listOfAvailableRewardCouponDtoAdapter.toJson(writer, value_.availableCouponsDto)
    writer.name("clippedRewardCoupons")
    listOfClippedRewardCouponDtoAdapter.toJson(writer, value_.clippedRewardCouponsDto)
    writer.name("pointBalance")
    intAdapter.toJson(writer, value_.pointBalance)
    writer.endObject()
  }
}
