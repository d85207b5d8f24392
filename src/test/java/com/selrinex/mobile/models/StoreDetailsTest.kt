package com.selrinex.mobile.models

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.selrinex.mobile.storeinfo.api.model.FuelTypes
import com.selrinex.mobile.storeinfo.api.model.StoreInfo
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalTime

class StoreDetailsTest {

    private val json = """
        {"store": [{"UnitId": 42, "Name": "Main Street", "Address": "1 Main St", "City": "Grand Rapids",
          "State": "MI", "ZipCode": "49503-1234", "Distance": 2.5, "PharmacyWeekdayOpen": "09:00",
          "Unknown": {"a": 1},
          "AuxUnitInfo": {"PhoneNumber": "(616) 555-0100", "Address": "3 Fuel Rd"},
          "FuelPrices": [{"FuelType": "Regular", "FuelPrice": 3.49}, {"FuelType": "Diesel", "FuelPrice": 0.0}]}]}
    """.trimIndent()

    @Test
    fun aStoreFromTheStoreServiceBecomesTheStoreTheScreensShow() {
        val moshi = Moshi.Builder().add(DateTimeJsonFormat.JsonAdapterFactory).build()
        val store = moshi.adapter(StoreInfo::class.java).fromJson(json)!!.stores.single()
        val details = StoreDetails.toDomain(store)

        assertEquals(42, details.storeId)
        assertEquals("Main Street", details.name)
        assertEquals("1 Main St", details.streetAddress)
        assertEquals("49503-1234", details.zipCode)
        assertEquals(2.5, details.milesFrom!!, 0.0)
        assertEquals(LocalTime.of(9, 0), details.pharmacyDailyOpen)
        assertEquals("3 Fuel Rd", details.auxUnitInfo?.address)
        assertEquals(3.49, details.getFuelPrice(FuelTypes.REGULAR)!!, 0.0)
        assertEquals(0.0, details.getFuelPrice(FuelTypes.DIESEL)!!, 0.0)
        assertNull(details.getFuelPrice(FuelTypes.PREMIUM))
        assertNull(StoreDetails().getFuelPrice(FuelTypes.REGULAR))
    }
}
