package com.selrinex.mobile.persistence

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.selrinex.mobile.core.models.store.StoreService2
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreManagerTest {

    private val storeManager = StoreManager(RuntimeEnvironment.getApplication())

    @Test
    fun homeStoreIsKeptAcrossInstancesUntilRemoved() {
        assertFalse(storeManager.hasStore())
        assertEquals(0, storeManager.storeCount)

        storeManager.saveStore(ShopMode.HOME, 42, "Grand Rapids", "49503")
        // saved again without a name: the known name and zip stay
        storeManager.saveStore(StoreType.HOME, 42, null, null)

        val reopened = StoreManager(RuntimeEnvironment.getApplication())
        assertEquals(42, reopened.storeId)
        assertEquals("Grand Rapids", reopened.storeName)
        assertEquals("49503", reopened.zipCode)
        assertTrue(reopened.isStoreSaved(42))
        assertFalse(reopened.isStoreSaved(7))

        reopened.removePrimaryStore(StoreChangeRequestSource.HOME)
        assertFalse(storeManager.hasStore())
        assertNull(storeManager.storeName)
        assertFalse(storeManager.isStoreSaved(0))
    }

    @Test
    fun homeStoreIsTheSelectedStoreScreensReadAndStream() {
        val stores: StoreService2 = storeManager
        val seen = stores.observeStores().map { it.storeId }.test()
        assertFalse(stores.isStoreSelected)

        storeManager.setPrimaryStore(StoreChangeRequestSource.HOME, 42, "Grand Rapids", "49503")

        assertTrue(stores.isStoreSelected)
        assertEquals(42, stores.storeCount)
        assertEquals("49503", stores.nearestStore.zipCode)
        seen.assertValuesOnly(42)
        // a later subscriber reads the store it starts with from the service; the stream gives changes alone
        stores.observeStores().test().assertEmpty()
    }
}
