package com.selrinex.mobile.selrinex.activity.find.filter.layouts.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.filter.FilterAction
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel

/**
 * The filter page's top bar: the page's name (a drilled-down facet's, else sort and filter), back
 * (up from a facet, else closed) and clearing the picks.
 */
@Composable
fun TopBarLayout(filterViewModel: FilterViewModel, state: FilterPageState) {
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = { Text((state as? FilterPageState.SortAndFilterPage)?.topBarName ?: stringResource(R.string.filter_and_sort_button)) },
        navigationIcon = {
            TextButton(onClick = { filterViewModel.dispatch(FilterAction.ApplyFilters) }) { Text(stringResource(R.string.filter_back_button)) }
        },
        actions = {
            TextButton(onClick = { filterViewModel.dispatch(FilterAction.DismissFilters) }) { Text(stringResource(R.string.filter_clear_button)) }
        }
    )
}
