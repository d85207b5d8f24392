/*
 * Builds the dashboard toolbar in Compose. drawContent reads the activity's navigator and wraps it
 * in a drawer-opening callback. It then passes that callback, a menu icon, a title-dialog model
 * and a title slot to the theme scope's DashBoardToolbar. The title slot draws TabContent, which
 * shows the toolbar title string.
 */
package com.selrinex.mobile.mperks.ux

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import appbar.DashBoardToolbar
import appbar.DashBoardTopAppBar

import com.selrinex.mobile.ui.navigation.DashBoardNavigator

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import designsystem.AppBarIcon

import com.selrinex.mobile.android_acres_library.theme.AlertDialogModel

/** Content of the dashboard. */
class DashBoardContent(
  private val activity: MperksDashBoardActivity,
  private val adsThemeScope: AdsThemeScope,
) {
  @Suppress("ComposableParamOrder")
  @Composable
  internal fun drawContent() {
    val titleAlertDialogModel = AlertDialogModel.fromResource(DashBoardStrings.toolbarDialogText)
    val navigationIcon = AppBarIcon.Navigation.Menu
    val navigator = activity.navigator
    // Keyed on the navigator, so the same callback is kept across recompositions and is rebuilt
    // only when the activity returns a different navigator.
    val openDrawer = remember(navigator) { DrawerOpener(navigator) }
    adsThemeScope.DashBoardToolbar(
      toolBar = {
        TabContent(adsThemeScope).drawContent()
      },
      openDrawer = openDrawer,
      navigationIcon = navigationIcon,
      titleAlertDialogModel = titleAlertDialogModel,
    )
  }

  /** Calls the navigator to open the drawer. */
  internal class DrawerOpener(private val navigator: DashBoardNavigator) : () -> Unit {
    override fun invoke() {
      navigator.openDrawer()
    }
  }

  /** Title shown in the toolbar. */
  internal class TabContent(private val adsThemeScope: AdsThemeScope) {
    @Composable
    internal fun drawContent() {
      adsThemeScope.DashBoardTopAppBar(stringResource(DashBoardStrings.toolbarTitle))
    }
  }
}
