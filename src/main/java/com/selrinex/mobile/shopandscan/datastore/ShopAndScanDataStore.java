package com.selrinex.mobile.shopandscan.datastore;

import com.selrinex.mobile.shopandscan.datastore.details.Environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A persisted store exposing int and long values as Flows. Writes and clears are suspend-style
 * calls that take a Continuation.
 */
public interface ShopAndScanDataStore {
    /**
     *  Gets int item from the DataStore
     */
    Flow<Integer> getIntFlow();

    /**
     * Gets long item from the DataStore
     */
    Flow<Long> getLongFlow();
    
    /**
     *  Update the long value into the DataStore.
     */
    Object update(Long value, Environment environment, Continuation<? super Unit> continuation);

    /**
     * Clears the DataStore persisted in the device
     */
    Object clear(Continuation<? super Unit> continuation);
}
