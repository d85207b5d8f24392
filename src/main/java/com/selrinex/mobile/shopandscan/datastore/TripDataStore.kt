/*
 * Exposes the Preferences DataStore delegated on Context, so every caller shares one store file
 * and its data.
 */
package com.selrinex.mobile.shopandscan.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore by preferencesDataStore(name = "trip_manager_data_store")

fun getDataStore3(context: Context): DataStore<Preferences> = context.dataStore
