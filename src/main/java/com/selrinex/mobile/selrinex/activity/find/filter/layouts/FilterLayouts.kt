/*
 * Lays out the filter page as a body slot stacked above a bottom slot. FilterScreen always puts
 * the top bar in the body and adds FilterContent only when the state is SortAndFilterPage, while
 * ActionGroup always fills the bottom slot. BodyBottomLayout positions the two slots with
 * ConstraintLayout inside AppTheme.ThemeSurface.
 */
package com.selrinex.mobile.selrinex.activity.find.filter.layouts

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.selrinex.mobile.core.design.compose.themes.AppTheme
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState.LoadingPageState
import com.selrinex.mobile.selrinex.activity.find.filter.FilterPageState.SortAndFilterPage
import com.selrinex.mobile.selrinex.activity.find.filter.FilterViewModel
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.actiongroup.ActionGroup
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.content.FilterContent
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.topbar.TopBarLayout

@ExperimentalAnimationApi
@Composable
fun FilterScreen(
    filterViewModel: FilterViewModel,
    state: FilterPageState,
    showBottom: Boolean
) {
    // The same state and view model go to the top bar, the body content and the action group, so
    // all three read one snapshot of the page.
    BodyBottomLayout(
        bodyContent = {
            TopBarLayout(filterViewModel = filterViewModel, state = state)
            when (state) {
                is SortAndFilterPage -> {
                    FilterContent(
                        filterViewModel = filterViewModel,
                        state = state
                    )
                }
                is LoadingPageState -> {

                }
                else -> {

                }
            }
        },
        bottomContent = {
            ActionGroup(filterViewModel = filterViewModel, state = state)
        }, showBottom = showBottom
    )
}

@ExperimentalAnimationApi
@Composable
fun BodyBottomLayout(
    bodyContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    showBottom: Boolean
) {
    // showBottom is passed only to ThemeSurface; the bottom Box below is laid out whatever its
    // value.
    AppTheme.ThemeSurface(showBottom) {
        ConstraintLayout {
            // Both refs are created up front so each child can link to the other's edge.
            val (bottomRef, bodyRef) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(bodyRef){
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomRef.top)
                        height = Dimension.preferredWrapContent
                    }
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                bodyContent()
            }

            // Linking top to the body's bottom and bottom to the parent's bottom keeps the action
            // group directly under the body.
            Box(modifier = Modifier.constrainAs(bottomRef){
                top.linkTo(bodyRef.bottom)
                bottom.linkTo(parent.bottom)
            }, contentAlignment = Alignment.TopStart) {
                bottomContent()
            }
        }
    }
}
