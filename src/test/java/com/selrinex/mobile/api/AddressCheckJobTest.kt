package com.selrinex.mobile.api

import com.selrinex.mobile.api.di.AddressApiModule
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import requests.TaxAreaLookup
import requests.TaxAreaRequest
import requests.VertexRequest
import responses.PostalAddress
import standin.backend.StandInBackend

/** The address check of the addresses screens (AddressFormatter, POST address/validate) against the stand-in backend. */
class AddressCheckJobTest {
    companion object {
        private lateinit var backend: StandInBackend
        private lateinit var formatter: AddressFormatter

        @BeforeClass @JvmStatic
        fun start() {
            backend = StandInBackend.start()
            formatter = AddressFormatter(AddressApiModule.provideAddressApi(AddressApiModule.provideBaseUrl(), OkHttpClient()))
        }

        @AfterClass @JvmStatic
        fun stop() = backend.close()

        private fun check(street: String, zip: String) = formatter.formatAddress(
            VertexRequest(TaxAreaRequest(TaxAreaLookup("2026-12-18", "1",
                PostalAddress(streetAddress1 = street, city = "Grand Rapids", mainDivision = "mi", postalCode = zip))))
        )
    }

    @Test
    fun `a deliverable address comes back cleansed`() {
        val address = check("2929 Walker Ave NW", "49544").blockingGet()
        assertEquals("2929 WALKER AVE NW", address.streetAddress1)
        assertEquals("GRAND RAPIDS", address.city)
        assertEquals("MI", address.mainDivision)
        assertEquals("49544", address.postalCode)
    }

    @Test
    fun `an address without a match fails with the no-match exception`() {
        val error = check("Walker Ave", "49544").test().await().errors().single()
        assertTrue(error is NoAddressMatchFoundException)
    }
}
