package com.selrinex.mobile.core.i18n

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * The app's strings for code that holds no context (view models); the application hands in its
 * context when it starts.
 */
object Localization {

    private lateinit var resources: Resources

    @JvmStatic
    fun init(context: Context) {
        resources = context.applicationContext.resources
    }

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = resources.getString(resId, *formatArgs)
}
