/*
 * A text for the design system's dialogs, labels and snackbars: plain text, a string resource with
 * its format arguments, or a plural resource with its count. The screens resolve it against a
 * context when they show it.
 */
package com.selrinex.mobile.android_acres_library.theme

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
class AlertDialogModel private constructor(
    private val text: String?,
    @StringRes private val stringRes: Int,
    @PluralsRes private val pluralsRes: Int,
    private val count: Int,
    private val args: List<Any>,
) {
    fun resolve(context: Context): String = when {
        text != null -> text
        pluralsRes != 0 -> context.resources.getQuantityString(pluralsRes, count, *args.toTypedArray())
        else -> context.getString(stringRes, *args.toTypedArray())
    }

    companion object {
        const val stability: Int = 0

        @JvmStatic
        fun fromText(text: String) = AlertDialogModel(text, 0, 0, 0, emptyList())

        @JvmStatic
        fun fromResource(@StringRes stringRes: Int) = AlertDialogModel(null, stringRes, 0, 0, emptyList())

        @JvmStatic
        fun stringOf(@StringRes stringRes: Int) = fromResource(stringRes)

        @JvmStatic
        fun ofString(@StringRes stringRes: Int, vararg args: Any) = AlertDialogModel(null, stringRes, 0, 0, args.toList())

        /** The plural text for [count], which is also its format argument. */
        @JvmStatic
        fun ofPlural(@PluralsRes pluralsRes: Int, count: Int) = AlertDialogModel(null, 0, pluralsRes, count, listOf(count))
    }
}
