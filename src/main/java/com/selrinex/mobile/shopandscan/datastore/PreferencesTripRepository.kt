/*
 * Persists a user id and a session environment in one Preferences DataStore and exposes each as a
 * Flow. Both read flows wrap the store's data flow in their own collector, which maps each
 * Preferences snapshot to a single value with a default and runs upstream on the IO dispatcher.
 * update writes only the non-null arguments in one edit transaction, and clear removes every key
 * in the store.
 */
package com.selrinex.mobile.shopandscan.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.selrinex.mobile.shopandscan.datastore.details.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class PreferencesTripRepository(
    private val appContext: Context
) : ShopAndScanDataStore {

    override fun getLongFlow(): Flow<Long> =
        UserIdFlow(getDataStore3(appContext).data).flowOn(Dispatchers.IO)

    override fun getIntFlow(): Flow<Int> =
        SessionEnvFlow(getDataStore3(appContext).data).flowOn(Dispatchers.IO)

    override suspend fun clear() {
        getDataStore3(appContext).edit { it.clear() }
    }

    /**
     * A null argument leaves that stored value untouched, so update(5L, null) changes the user id
     * and keeps the environment.
     */
    override suspend fun update(userId: Long?, environment: Environment?) {
        getDataStore3(appContext).edit {
            userId?.let { userId ->
                it[PreferenceKeys.userIdKey] = userId
            }
            // The environment is stored as its ordinal, so reordering the Environment constants
            // changes what earlier stored values read back as.
            environment?.let { environment ->
                it[PreferenceKeys.sessionEnvKey] = environment.ordinal
            }
        }
    }

    object PreferenceKeys {
        val userIdKey = longPreferencesKey("user_id_key")
        val sessionEnvKey = intPreferencesKey("session_env_key")
    }

    private class UserIdFlow(private val source: Flow<Preferences>) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            // Every Preferences snapshot the DataStore emits produces one emission, even when only
            // another key changed, so equal values can repeat.
            source.collect(UserIdFlowCollector(collector))
        }

        private class UserIdFlowCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // -1 stands for "no user id stored"
                val userId = value[PreferenceKeys.userIdKey] ?: -1L
                collector.emit(userId)
            }
        }
    }

    private class SessionEnvFlow(private val source: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(SessionEnvFlowCollector(collector))
        }

        private class SessionEnvFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing key falls back to the PRODUCTION ordinal, the same int form that
                // update writes.
                val env = value[PreferenceKeys.sessionEnvKey] ?: Environment.PRODUCTION.ordinal
                collector.emit(env)
            }
        }
    }

}
