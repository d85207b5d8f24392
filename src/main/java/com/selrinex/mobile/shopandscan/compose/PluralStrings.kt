/*
 * Resolves a plural string resource during composition, using the current Context's resources to
 * pick the form for the given quantity and format arguments.
 */
package com.selrinex.mobile.shopandscan.compose

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun pluralString(
    @PluralsRes id: Int, quantity: Int, formatArgs: Array<Any> = emptyArray()
): String {
    val context = LocalContext.current
    return context.resources.getQuantityString(id, quantity, *formatArgs)
}
