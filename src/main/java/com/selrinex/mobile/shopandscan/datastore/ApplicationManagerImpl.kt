/*
 * Provides a device id as a flow backed by the shared preferences DataStore, treating a missing
 * key as empty and then generating a random UUID that updateData persists.
 */
package com.selrinex.mobile.shopandscan.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID

class ApplicationManagerImpl(private val context: Context) : StringDataStore {
    // Emits the stored device id, generating and persisting a new one when none is stored yet.
    override fun getStringFlow(): Flow<String> =
        applicationDataStore(context).data.map { preferences ->
            preferences[deviceIdKey] ?: ""
        }.map { deviceId ->
            if (deviceId.isEmpty()) {
                // The write makes the data flow emit again, and that emission carries this same id
                // back from storage.
                UUID.randomUUID().toString().also { updateData(it) }
            } else {
                deviceId
            }
        }


    suspend fun updateData(deviceId: String?) {
        // A null argument leaves any stored id unchanged.
        applicationDataStore(context).edit { preferences ->
            if (deviceId != null) {
                preferences[deviceIdKey] = deviceId
            }
        }
    }

    private companion object {
        val deviceIdKey = stringPreferencesKey("device_id")
    }
}
