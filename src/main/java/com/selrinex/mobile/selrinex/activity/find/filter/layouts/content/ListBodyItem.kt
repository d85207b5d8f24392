/*
 * Holds one list row: its item, display text used as key and label, composable, and accessibility
 * handler.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content

import androidx.compose.runtime.Composable

import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem

data class ListBodyItem(
    val item: FilterItem,
    val key: String,
    val semanticName: String,
    val view: @Composable (FilterItem) -> Unit,
    val accessibilityAction: (FilterItem) -> Boolean
)
