/*
 * The design system's icons: each token names the icon a screen shows in a given place, drawn from
 * the Material icon set.
 */
package com.selrinex.mobile.android_acres_library.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Place
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.vector.ImageVector

@Immutable
class IconToken(val image: ImageVector)

object IconTokens {
    object Content {
        object Address {
            val Header = IconToken(Icons.Outlined.Place)
        }
    }

    object TopBar {
        /** The close action at the end of a top bar. */
        val ActionIcon = IconToken(Icons.Filled.Close)

        /** The back arrow at the start of a top bar. */
        val NavigationIcon = IconToken(Icons.AutoMirrored.Filled.ArrowBack)
    }
}
