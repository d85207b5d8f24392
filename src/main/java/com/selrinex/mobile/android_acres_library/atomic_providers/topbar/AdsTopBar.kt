/*
 * The design system's top bar: a title, an optional navigation icon at the start and actions at
 * the end. Screen readers read the bar as a heading with its accessibility title.
 */
package com.selrinex.mobile.android_acres_library.atomic_providers.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel
import com.selrinex.mobile.android_acres_library.theme.IconToken

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdsTopBar(
    title: @Composable () -> Unit,
    accessibilityTitle: AlertDialogModel,
    actions: @Composable RowScope.() -> Unit = {},
    onNavigationClick: () -> Unit = {},
    navigationIcon: IconToken? = null,
) {
    val description = accessibilityTitle.resolve(LocalContext.current)
    TopAppBar(
        title = title,
        modifier = Modifier.semantics {
            heading()
            paneTitle = description
        },
        navigationIcon = {
            if (navigationIcon != null) {
                IconButton(onNavigationClick) { Icon(navigationIcon.image, null) }
            }
        },
        actions = actions,
    )
}

@Composable
fun AdsTopBarTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleLarge)
}
