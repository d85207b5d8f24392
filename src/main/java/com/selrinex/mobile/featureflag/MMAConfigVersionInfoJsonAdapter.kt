/*
 * Reads and writes MMAConfigVersionInfo as a JSON object with four integer fields, each parsed by
 * the same Moshi Int adapter. fromJson clears one mask bit per field it sees, skips unknown keys,
 * and rejects explicit nulls. It then calls the plain constructor when all four fields arrived, or
 * a cached reflective defaults constructor otherwise. toJson writes all four fields in a fixed
 * order.
 */
package com.selrinex.mobile.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MMAConfigVersionInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MMAConfigVersionInfo>() {
  /**
   * The option order fixes the selectName indexes: major 0, minor 1, patch 2, minSdk 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "patch",
      "minSdk")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "major")

  @Volatile
  private var constructorRef: Constructor<MMAConfigVersionInfo>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MMAConfigVersionInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): MMAConfigVersionInfo {
    var major: Int? = 0
    var minor: Int? = 0
    var patch: Int? = 0
    var minSdk: Int? = 0
    // Bit n stays set until field n is read; if only major and patch are present, bits 0 and 2 are
    // cleared and the mask ends as -6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          major = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("major", "major",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          minor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minor", "minor",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          patch = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patch", "patch",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          minSdk = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSdk", "minSdk",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In -16, bits 0 to 3 are all cleared, meaning every field was read, so the !! casts cannot
    // fail.
    return if (mask0 == -16) {
      MMAConfigVersionInfo(
          major = major!!,
          minor = minor!!,
          patch = patch!!,
          minSdk = minSdk!!
      )
    } else {
      val localConstructor: Constructor<MMAConfigVersionInfo> = this.constructorRef ?:
          MMAConfigVersionInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing fields still carry the placeholder 0 here, but their set mask bits make the
      // constructor use the class's declared defaults instead.
      localConstructor.newInstance(
          major,
          minor,
          patch,
          minSdk,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: MMAConfigVersionInfo?) {
    if (value == null) {
      // Null values are refused; callers writing nullable instances must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("major")
    intAdapter.toJson(writer, value.major)
    writer.name("minor")
    intAdapter.toJson(writer, value.minor)
    writer.name("patch")
    intAdapter.toJson(writer, value.patch)
    writer.name("minSdk")
    intAdapter.toJson(writer, value.minSdk)
    writer.endObject()
  }
}
