package com.selrinex.mobile.mperks

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selrinex.mobile.core.design.compose.themes.AppTheme
import com.selrinex.mobile.mperks.earn.showEarnTab
import com.selrinex.mobile.selrinex.mperks.R

/** The pages of the dashboard's tabs: the earn tab's screen; the rewards and redeem tabs show their title. */
internal object TabIcons {
    @Composable
    fun rewards() = title(R.string.rewards_tab)

    @Composable
    fun earn() = showEarnTab(false)

    @Composable
    fun redeem() = title(R.string.redeem_tab)

    @Composable
    private fun title(@StringRes text: Int) = AppTheme.Surface(false) {
        Text(text = stringResource(text), modifier = Modifier.padding(start = 28.dp, top = 56.dp), style = MaterialTheme.typography.h4)
    }
}
