/*
 * Exposes a stored string value as a Kotlin coroutine Flow of strings.
 */
package com.selrinex.mobile.shopandscan.datastore;

import kotlinx.coroutines.flow.Flow;

public interface StringDataStore {
	Flow<String> getStringFlow();
}
