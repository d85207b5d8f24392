/*
 * Turns the sort-and-filter page state into a scrolling list of rows. FilterContent maps each
 * FilterItem to a ListBodyItem that pairs its display text with the composable that draws it and a
 * handler for accessibility activation, then hands the list to FilterItemList. FilterItemList
 * renders each row inside AnimatedVisibility, attaches the text and handler as semantics, and ends
 * the row with a divider. Only sort rows dispatch an action, SelectSort, to the view model from
 * their accessibility handler.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import com.selrinex.mobile.core.i18n.androidx.i18nString
import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import com.selrinex.mobile.selrinex.activity.find.filter.FilterItem
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items.ItemLabel
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items.ItemRow
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items.FilterOptionItem
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.items.renderFilterItem

/**
 * The main component of the filter layout: builds a [ListBodyItem] for each [FilterItem],
 * using the proper composable based on type, and renders them in a LazyColumn
 */
@Composable
@ExperimentalAnimationApi
fun FilterContent(filterViewModel: FilterViewModel, state: FilterPageState.SortAndFilterPage) {
    // Each item maps to one ListBodyItem whose key and semanticName are the same display text, so
    // rows are keyed by what they show together with their position.
    val list = state.items.map {
        // The branch chosen by item type decides which composable draws the row and what its
        // accessibility handler does.
        when (it) {
            is FilterItem.HeaderItem -> ListBodyItem(
                it,
                i18nString(LocalContext.current, it.textItem),
                i18nString(LocalContext.current, it.textItem),
                { _ -> ItemLabel(it) },
                {
                    // Header rows take no action; returning true only reports the activation as
                    // handled.
                    true
                }
            )
            is FilterItem.SimpleSortItem -> ListBodyItem(
                it,
                it.sortItem.displayName,
                it.sortItem.displayName,
                { _ -> renderFilterItem(filterViewModel, it) },
                { item ->
                    filterViewModel.dispatch(FilterAction.SelectSort((item as FilterItem.SimpleSortItem).sortItem))
                    // The cast holds because FilterItemList passes back the same item this
                    // ListBodyItem was built from.
                    true
                }
            )
            is FilterItem.DrillDownItem -> ListBodyItem(
                it,
                it.name ?: it.nameRes?.let { LocalContext.current.getString(it) } ?: "",
                it.name ?: it.nameRes?.let { LocalContext.current.getString(it) } ?: "",
                { _ ->
                    ItemRow(filterViewModel, it)
                },
                {
                    // The drill-down handler does nothing beyond reporting success, whichever of
                    // name, string resource or empty text was used.
                    true
                }
            )
            is FilterItem.SimpleFilterItem -> ListBodyItem(
                it,
                it.option.displayName ?: "",
                it.option.displayName ?: "",
                { _ -> FilterOptionItem(filterViewModel, it) },
                {
                    // A missing option name yields empty text, so the list key still depends on
                    // the row's position.
                    true
                }
            )
        }
    }
    // remember keeps this value across recompositions, and since it starts true,
    // AnimatedVisibility shows every row.
    val visible = remember { true }
    FilterItemList(list, visible)
}

@Composable
@ExperimentalAnimationApi
fun FilterItemList(listBodyItems: List<ListBodyItem>, visible: Boolean) {

    LazyColumn {
        // LazyColumn requires every key to be unique in the list, so the position is joined to
        // the display text, as two items may share it (including two empty names).
        items(listBodyItems.size, { index -> "$index:${listBodyItems[index].key}" }) { index ->
            val item = listBodyItems[index]
            // Semantics set here cover the whole row, the item view and its divider together.
            AnimatedVisibility(
                visible = visible,
                modifier = Modifier.semantics {
                    // One custom action per row, labelled with the display text, runs the handler
                    // on the row's own item.
                    customActions =
                        listOf(
                            CustomAccessibilityAction(
                                label = item.semanticName,
                                action = { item.accessibilityAction(item.item) }
                            )
                        )
                    // The same display text serves as the action label and the state description.
                    stateDescription = item.semanticName
                }
            ) {
                item.view(item.item)
                // The divider sits inside AnimatedVisibility, so it shows or hides with its row.
                Divider(color = Color.LightGray, thickness = 1.dp)
            }
        }
    }
    // This divider is placed after the LazyColumn, outside the scrolling rows.
    Divider(color = Color.LightGray, thickness = 1.dp)
}
