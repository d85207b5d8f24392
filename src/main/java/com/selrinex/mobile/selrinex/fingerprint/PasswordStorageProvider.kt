package com.selrinex.mobile.selrinex.fingerprint

import android.content.Context
import com.squareup.whorlwind.SharedPreferencesStorage
import com.squareup.whorlwind.Whorlwind

/**
 * Creates the [Whorlwind] instance used to store the password,
 * backed by the "password_storage" shared preferences.
 */
object PasswordStorageProvider {
    /**
     * Every call creates a new Whorlwind over the same preferences file and key, so all instances
     * read and write the same stored password.
     */
    fun createPasswordStorage(context: Context): Whorlwind {
        // Changing this name or the key orphans any password already stored under the old values.
        val sharedPrefsName = "password_storage"
        val defaultPrefKey = "password"

        return Whorlwind.create(
            context,
            SharedPreferencesStorage(context, sharedPrefsName),
            defaultPrefKey,
        )
    }
}
