package com.selrinex.mobile.store.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCountry
import com.selrinex.mobile.digitalshopping.api.timeslots.model.ScheduleExtras
import com.selrinex.mobile.digitalshopping.api.timeslots.model.SlotFee
import com.selrinex.mobile.greenville.model.response.CartTotalsResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import requests.TaxAreaLookup
import requests.TaxAreaRequest
import requests.VertexRequest
import responses.PostalAddress
import responses.VertexResponse

/** The rules the generated Moshi adapters of the tree carry, read through Moshi as the app does. */
class GeneratedAdapterRulesTest {

    private val moshi = Moshi.Builder().build()

    private fun failure(block: () -> Unit): JsonDataException =
        try {
            block()
            throw AssertionError("expected a JsonDataException")
        } catch (e: JsonDataException) {
            e
        }

    @Test
    fun requiredKeyThatIsMissingOrNullIsReportedWithItsJsonName() {
        val country = moshi.adapter(HybrisCountry::class.java)
        assertEquals(HybrisCountry("US", null), country.fromJson("""{"isocode":"US"}"""))
        assertEquals("Required value 'isoCode' (JSON name 'isocode') missing at $",
            failure { country.fromJson("""{"name":"United States"}""") }.message)
        assertEquals("Non-null value 'isoCode' (JSON name 'isocode') was null at $.isocode",
            failure { country.fromJson("""{"isocode":null}""") }.message)

        val totals = moshi.adapter(CartTotalsResponse::class.java)
        val json = """{"cartWasTotal":12.5,"cartNowTotal":10.0,"cartSavingsTotal":2.5,"cartRewardTotal":0.0,
            "cartTmdDiscount":0.0,"depositTotal":0.1,"basketTotalWithTax":10.7}"""
        assertEquals(CartTotalsResponse(12.5, 10.0, 2.5, 0.0, 0.0, 0.1, 10.7), totals.fromJson(json))
        assertEquals("Required value 'cartTotalWithTax' (JSON name 'basketTotalWithTax') missing at $",
            failure { totals.fromJson(json.replace(""","basketTotalWithTax":10.7""", "")) }.message)
    }

    @Test
    fun absentKeyTakesTheDeclaredDefault() {
        val extras = moshi.adapter(ScheduleExtras::class.java)
        assertEquals(ScheduleExtras(emptyList()), extras.fromJson("{}"))
        assertEquals(ScheduleExtras(listOf(SlotFee(id = "-1", scheduleType = "4", feeAmount = 4.95))),
            extras.fromJson("""{"slotFees":[{"feeAmount":4.95}]}"""))
        assertEquals(SlotFee(id = "7", scheduleType = "2", feeAmount = 0.0),
            moshi.adapter(SlotFee::class.java).fromJson("""{"id":"7","scheduleType":"2"}"""))
    }

    @Test
    fun unknownKeysAreSkippedWithTheirWholeValue() {
        val opening = moshi.adapter(HybrisWeekDayOpening::class.java).fromJson(
            """{"closed":false,"extra":{"a":[1,{"b":null}],"c":"d"},"openingTime":{"hour":7,"minute":30,"x":[]},
               "more":true,"weekDay":"MONDAY"}""")!!
        assertEquals("MONDAY", opening.weekDay)
        assertEquals(HybrisScheduleTime(hour = 7, minute = 30), opening.openingTime)
        assertNull(opening.closingTime)
        assertTrue(!opening.isClosed)
    }

    @Test
    fun taxAreaLookupIsWrittenAndItsResultReadUnderTheServiceKeys() {
        val address = PostalAddress(streetAddress1 = "1 Main St", city = "Grand Rapids", mainDivision = "MI",
            postalCode = "49503")
        val request = moshi.adapter(VertexRequest::class.java)
            .toJson(VertexRequest(TaxAreaRequest(TaxAreaLookup(asOfDate = "2024-01-02", postalAddress = address))))
        assertTrue(request, request.startsWith("""{"TaxAreaRequest":{"TaxAreaLookup":{"asOfDate":"2024-01-02","""))
        assertTrue(request, request.contains(""""PostalAddress":{"StreetAddress1":"1 Main St","""))

        val result = moshi.adapter(VertexResponse::class.java).fromJson(
            """{"TaxAreaResponse":{"TaxAreaResult":{"taxAreaId":"230810000","confidenceIndicator":"100",
               "Jurisdiction":[{"jurisdictionLevel":"STATE","text":"MICHIGAN"}],"PostalAddress":null,
               "AddressCleansingResultMessage":{"code":"0","text":"ok"}}}}""")!!.taxAreaResponse.taxAreaResult
        assertEquals("230810000", result.taxAreaId)
        assertEquals("MICHIGAN", result.jurisdiction!!.single().text)
        assertNull(result.postalAddress)
        assertEquals("ok", result.addressCleansingResultMessage!!.text)
    }
}
