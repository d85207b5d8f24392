package com.selrinex.mobile.serverapi.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RuntimeTypeAdapterFactoryTest {

    open class Card(val cardType: String? = null)
    class Savings(val total: Double = 0.0) : Card()
    class Unknown : Card()

    private fun gson(withDefault: Boolean) = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(Card::class.java, "cardType")
            .registerSubtype(Savings::class.java, "SAVINGS")
            .let { if (withDefault) it.registerDefaultSubtype(Unknown::class.java, "UNKNOWN") else it }
    ).create()

    @Test
    fun labelPicksSubtypeAndUnregisteredLabelFallsBackToDefault() {
        val cards = gson(true).fromJson(
            """[{"cardType":"SAVINGS","total":12.5},{"cardType":"NEW_KIND_OF_CARD"}]""",
            Array<Card>::class.java
        )
        assertEquals(12.5, (cards[0] as Savings).total, 0.0)
        assertTrue(cards[1] is Unknown)
        // Written back with its label.
        assertTrue(gson(true).toJson(Savings(3.0), Card::class.java).contains("\"cardType\":\"SAVINGS\""))
    }

    @Test(expected = JsonParseException::class)
    fun unregisteredLabelWithoutDefaultFails() {
        gson(false).fromJson("""{"cardType":"NEW_KIND_OF_CARD"}""", Card::class.java)
    }
}
