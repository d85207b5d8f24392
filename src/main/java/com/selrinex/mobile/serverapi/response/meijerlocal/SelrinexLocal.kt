package com.selrinex.mobile.serverapi.response.meijerlocal

import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class SelrinexLocal(
    @SerializedName("store")
    private val store: String? = null
) {
    /**
     * Returns zero for null, blank, wrong-length or non-numeric input; for example "12345" yields
     * 345.
     */
    fun getStoreId(): Int {
        return store?.takeIf { it.isNotBlank() }?.run {
            if (length != 5) {
                return@run 0 // store id doesn't match required format, return 0
            }
            // the store id is the last three characters
            try {
                substring(2, 5).toInt()
            } catch (e: NumberFormatException) {
                Timber.e(e)
                0
            }
        } ?: 0
    }
}
