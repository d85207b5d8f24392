package com.selrinex.mobile.persistence

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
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
}
