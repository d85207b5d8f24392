/*
 * Converts ResultGroup to and from a JSON object with keys display_name, group_id and path, where
 * group_id must be a non-null string and the other two may be null. fromJson uses a bit mask to
 * record whether path was present. It then builds the object through the normal constructor or,
 * when path was absent, through a defaults constructor found by reflection and cached across
 * calls.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResultGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "group_id",
      "path")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupId")

  /**
   * Holds the reflective constructor after its first lookup. Concurrent first calls may each look
   * it up, and whichever assignment lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ResultGroup>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResultGroup").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultGroup {
    reader.beginObject()

    var displayName: String? = null
    var groupId: String? = null
    var path: String? = null
    // Every bit starts set. Bit 2 stands for path, and a set bit tells Kotlin's defaults
    // constructor to supply that parameter itself.
    var mask0 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          groupId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("groupId", "group_id", reader)
        }
        2 -> {
          path = nullableStringAdapter.fromJson(reader)
          // Clears bit 2 even when the value read is null, so an explicit null path counts as
          // present: -1 becomes -5, which equals (1 shl 2).inv().
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when path was seen. display_name is not tracked, so its absence simply passes
    // null.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResultGroup(
          displayName = displayName,
          groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
          path = path
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResultGroup> = this.constructorRef ?:
          ResultGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // mask0 still has bit 2 set here, so the constructor substitutes its own value for path. The
      // trailing null fills the marker parameter, and a missing group_id still fails before the
      // call.
      return localConstructor.newInstance(
          displayName,
          groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
          path,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)

    writer.name("group_id")
    stringAdapter.toJson(writer, value.groupId)

    writer.name("path")
    nullableStringAdapter.toJson(writer, value.path)

    writer.endObject()
  }
}
