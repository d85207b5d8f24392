/*
 * Stand-in for the product search SDK's ResultData JSON adapter (io.constructor; no registry serves
 * it): reads and writes a ResultData through its generated adapter.
 */
package io.constructor.data.model.dataadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import io.constructor.data.model.common.ResultData

class ResultDataAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<ResultData>): ResultData? = delegate.fromJson(reader)

    @ToJson
    fun toJson(writer: JsonWriter, value: ResultData?, delegate: JsonAdapter<ResultData>) = delegate.toJson(writer, value)
}
