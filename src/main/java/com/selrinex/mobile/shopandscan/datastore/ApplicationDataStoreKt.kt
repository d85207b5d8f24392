/*
 * Exposes one preferences DataStore, created lazily by the delegate under a fixed name, through a
 * public function so other files never touch the private extension.
 */
package com.selrinex.mobile.shopandscan.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "application_manager_data_store")

fun applicationDataStore(context: Context): DataStore<Preferences> = context.dataStore
