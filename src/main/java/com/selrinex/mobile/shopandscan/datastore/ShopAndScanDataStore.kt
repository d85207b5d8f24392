package com.selrinex.mobile.shopandscan.datastore

import com.selrinex.mobile.shopandscan.datastore.details.Environment

import kotlinx.coroutines.flow.Flow

/**
 * A persisted store exposing int and long values as Flows. Writes and clears are suspend
 * calls.
 */
interface ShopAndScanDataStore {
    /**
     *  Gets int item from the DataStore
     */
    fun getIntFlow(): Flow<Int>

    /**
     * Gets long item from the DataStore
     */
    fun getLongFlow(): Flow<Long>
    
    /**
     *  Update the long value into the DataStore.
     */
    suspend fun update(value: Long?, environment: Environment?)

    /**
     * Clears the DataStore persisted in the device
     */
    suspend fun clear()
}
