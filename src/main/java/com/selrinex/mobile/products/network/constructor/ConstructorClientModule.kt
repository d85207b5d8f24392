package com.selrinex.mobile.products.network.constructor

import android.content.Context
import com.selrinex.mobile.selrinex.BackendSettings
import io.constructor.core.ConstructorIo

/**
 * Builds the search client; it searches the product service's catalogue found through the
 * backend setting.
 */
object ConstructorClientModule {
    fun createClient(applicationContext: Context): ConstructorIo = ConstructorIo(BackendSettings.serviceUrl("products"))
}
