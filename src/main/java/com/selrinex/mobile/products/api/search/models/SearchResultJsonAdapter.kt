/*
 * Converts search-result JSON to SearchResult objects and back with Moshi, handing each field to
 * an adapter built once from the Moshi instance. fromJson reads keys in any order and records the
 * ones it has seen in a bitmask. It then calls the constructor directly, or, when keys are
 * missing, a defaults constructor found by reflection and cached for later calls. toJson writes
 * five keys in a fixed order.
 */
package com.selrinex.mobile.products.api.search.models

import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResult>() {
  /**
   * Name order sets the indexes selectName returns, so adding or reordering names must move the
   * matching when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("freeTextSearch",
      "currentQuery", "pagination", "products", "spellingSuggestion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "freeTextSearch")

  private val queryAdapter: JsonAdapter<Query> = moshi.adapter(Query::class.java, emptySet(),
      "currentQuery")

  private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  private val listOfProductFullDetailsAdapter: JsonAdapter<List<ProductFullDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFullDetails::class.java),
      emptySet(), "products")

  private val nullableSpellingSuggestionAdapter: JsonAdapter<SpellingSuggestion?> =
      moshi.adapter(SpellingSuggestion::class.java, emptySet(), "spellingSuggestion")

  /**
   * Filled on the first parse that lacks a key and reused afterwards; two threads racing here only
   * repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchResult>? = null

  override fun fromJson(reader: JsonReader): SearchResult {
    var freeTextSearch: String? = null
    var currentQuery: Query? = null
    var pagination: Pagination? = null
    var products: List<ProductFullDetails>? = null
    var spellingSuggestion: SpellingSuggestion? = null
    // Starts with every bit set, and each key read clears its parameter's bit. Bits 4 and 5 belong
    // to the two extra List parameters that no key maps to, so they are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          freeTextSearch = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeTextSearch",
              "freeTextSearch", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currentQuery = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentQuery",
              "currentQuery", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
              "pagination", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          products = listOfProductFullDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "products", "products", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // value is nullable
          spellingSuggestion = nullableSpellingSuggestionAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 6, so null is passed rather than the
          // parameter's default.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -80 is -1 with bits 0, 1, 2, 3 and 6 cleared (1+2+4+8+64 = 79), so all five keys were read;
    // a null in any of the first four would already have thrown.
    if (mask0 == -80) {
      return SearchResult(
          freeTextSearch = freeTextSearch!!,
          currentQuery = currentQuery!!,
          pagination = pagination!!,
          products = products!!,
          spellingSuggestion = spellingSuggestion
      )
    }
    val localConstructor = this.constructorRef
    // Set mask bits make the defaults constructor use declared defaults. For example, JSON without
    // spellingSuggestion gives mask -16, which leaves bits 4, 5 and 6 set.
    return (localConstructor ?: SearchResult::class.java.getDeclaredConstructor(
        String::class.java,
        com.selrinex.mobile.products.api.search.models.Query::class.java,
        com.selrinex.mobile.products.api.search.models.Pagination::class.java,
        List::class.java,
        List::class.java,
        List::class.java,
        com.selrinex.mobile.products.api.search.models.SpellingSuggestion::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }).newInstance(
        freeTextSearch,
        currentQuery,
        pagination,
        products,
        null,
        null,
        spellingSuggestion,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResult?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    // Only the five mapped keys are written, so the two unmapped List values return as defaults
    // when the JSON is read back.
    writer.beginObject()
    writer.name("freeTextSearch")
    stringAdapter.toJson(writer, value_.freeTextSearch)
    writer.name("currentQuery")
    queryAdapter.toJson(writer, value_.currentQuery)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("products")
    listOfProductFullDetailsAdapter.toJson(writer, value_.products)
    writer.name("spellingSuggestion")
    nullableSpellingSuggestionAdapter.toJson(writer, value_.spellingSuggestion)
    writer.endObject()
  }

  /**
   * Capacity 34 is the exact length of "GeneratedJsonAdapter(SearchResult)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchResult").append(')') }
}
