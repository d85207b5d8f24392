/*
 * Converts the JSON object with keys card, data, id and type to and from HomeMperksDto through
 * Moshi. fromJson hands each key to a child adapter and records in a bit mask whether id and type
 * were present. It then builds the result with the primary constructor, or with a reflected
 * defaults constructor that is looked up once and cached. card and data must always be present,
 * and toJson writes all four keys.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HomeMperksDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeMperksDto>() {
  /**
   * This order fixes the indices that selectName returns in fromJson: 0 card, 1 data, 2 id, 3
   * type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card", "data", "id", "type")

  private val mperksCreditCardDtoAdapter: JsonAdapter<MperksCreditCardDto> =
      moshi.adapter(MperksCreditCardDto::class.java, emptySet(),
      "mperksCard")

  private val mperksDataDtoAdapter: JsonAdapter<MperksDataDto> =
      moshi.adapter(MperksDataDto::class.java, emptySet(), "mperksDataDto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This is filled on the first lookup in fromJson and is volatile so other threads see it; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomeMperksDto>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomeMperksDto").append(')') }

  public override fun fromJson(reader: JsonReader): HomeMperksDto {
    var mperksCard: MperksCreditCardDto? = null
    var mperksDataDto: MperksDataDto? = null
    var id: String? = null
    var type: String? = null
    // All bits start set. Reading id clears bit 2 and reading type clears bit 3, and any bit still
    // set tells the defaults constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mperksCard = mperksCreditCardDtoAdapter.fromJson(reader)
          if (mperksCard == null) {
              throw Util.unexpectedNull("mperksCard", "card", reader) }
        }
        1 -> {
          mperksDataDto = mperksDataDtoAdapter.fromJson(reader)
          if (mperksDataDto == null) {
              throw Util.unexpectedNull("mperksDataDto", "data", reader) }
        }
        2 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader) }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
              throw Util.unexpectedNull("type", "type", reader) }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 2 and 3 cleared, so id and type both arrived. card and data have
    // no bits, so they are checked on their own.
    if (mask0 == 0xfffffff3.toInt()) {
      if (mperksCard == null) {
          throw Util.missingProperty("mperksCard", "card", reader) }
      if (mperksDataDto == null) {
          throw Util.missingProperty("mperksDataDto", "data", reader) }
      return HomeMperksDto(
          mperksCard,
          mperksDataDto,
          id as String,
          type as String
      )
    } else {
      // For example, a body with card, data and id but no type leaves mask0 at 0xfffffffb, so this
      // branch runs and type gets its default.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<HomeMperksDto> =
          this.constructorRef ?: HomeMperksDto::class.java.getDeclaredConstructor(MperksCreditCardDto::class.java, MperksDataDto::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (mperksCard == null) {
          throw Util.missingProperty("mperksCard", "card", reader) }
      if (mperksDataDto == null) {
          throw Util.missingProperty("mperksDataDto", "data", reader) }
      return localConstructor.newInstance(
          mperksCard,
          mperksDataDto,
          id,
          type,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys. A null value throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeMperksDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card")
    mperksCreditCardDtoAdapter.toJson(writer, value_.mperksCard)
    writer.name("data")
    mperksDataDtoAdapter.toJson(writer, value_.mperksDataDto)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
