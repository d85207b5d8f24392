package com.selrinex.mobile.featureflag

import android.content.SharedPreferences
import io.reactivex.Observable

/**
 * Local overrides of feature flags (set from the debug options), kept in shared preferences under
 * each feature's prefsKey as a TriState value; Unset leaves the remote value in charge.
 */
class FeatureFlagHelper(private val preferences: SharedPreferences) {

    fun getLocalState(feature: Feature): TriState =
        fromInt(preferences.getInt(feature.prefsKey, TriState.Unset.value)) ?: TriState.Unset

    fun setLocalState(feature: Feature, state: TriState) {
        preferences.edit().putInt(feature.prefsKey, state.value).apply()
    }

    /** The override as a switch; null when unset. */
    fun getLocalEnabled(feature: Feature): Boolean? = getLocalState(feature).toBoolean()

    /** A string value set locally for the feature; null when none. */
    fun getLocalString(feature: Feature): String? =
        preferences.getString(feature.prefsKey + STRING_SUFFIX, null)

    /** Emits the current override, then each change of it. */
    fun observeLocal(feature: Feature): Observable<TriState> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == feature.prefsKey) emitter.onNext(getLocalState(feature))
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(getLocalState(feature))
    }

    private companion object {
        const val STRING_SUFFIX = "_value"
    }
}
