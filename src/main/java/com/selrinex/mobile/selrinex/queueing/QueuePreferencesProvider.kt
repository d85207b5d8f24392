/*
 * Opens a private SharedPreferences file named after the RuntimeMarker class's simple name.
 */
package com.selrinex.mobile.selrinex.queueing

import android.content.Context
import android.content.SharedPreferences

object QueuePreferencesProvider {

    @RuntimeMarker
    fun getQueuePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(RuntimeMarker::class.simpleName, Context.MODE_PRIVATE)
}
