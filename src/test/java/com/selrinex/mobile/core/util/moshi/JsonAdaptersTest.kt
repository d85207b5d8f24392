package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonAdaptersTest {

    private val adapter: JsonAdapter<List<Int>> = Moshi.Builder().add(JsonAdapters.Factory).build()
        .adapter(Types.newParameterizedType(List::class.java, Integer::class.java), SkipBadElements::class.java)

    @Test
    fun `a marked list leaves out its bad and null elements and keeps reading`() {
        assertEquals(listOf(1, 3, 4), adapter.fromJson("""[1, "x", null, 3, {"a": 2}, 4]"""))
        assertNull(adapter.fromJson("null"))
        assertEquals("[1,3]", adapter.toJson(listOf(1, 3)))
    }
}
