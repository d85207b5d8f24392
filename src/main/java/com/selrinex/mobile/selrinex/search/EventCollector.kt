/*
 * Turns coupon-list events into side effects on the search screen. Refresh requests go to the
 * search view model's action handler, an opt-out event starts a separate activity, and clip
 * results and prompts appear as snackbars whose action buttons feed back into the view models. As
 * a flow collector, it receives emitted events through emit and handles each one there.
 */
package com.selrinex.mobile.selrinex.search

import actions.CouponAction
import com.selrinex.mobile.coupon.list.CouponList
import com.selrinex.mobile.ui.common.CommonStrings
import com.selrinex.mobile.android_acres_library.theme.SnackbarConfig
import kotlinx.coroutines.flow.FlowCollector
import optout.MccOptOutActivityComponent
import strings.SearchStrings
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Holds the activity, which supplies the strings, the view models and the context for the opt-out
 * screen, and the theme scope, which supplies the snackbar host.
 */
internal class EventCollector(
    private val activity: SearchProductActivityCompose,
    private val scope: AdsThemeScope,
) : FlowCollector<CouponList.Event> {

    /**
     * Delegates to handleEvent, so events can come from flow collection or from a direct call.
     */
    override suspend fun emit(value: CouponList.Event) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: CouponList.Event) {
        // None is ignored. Each snackbar callback dispatches its action and returns true. A
        // clipped coupon offers to open that coupon through the search view model, and a failed
        // coupon shows its own message resource and retries through the coupon view model.
        when (event) {
            is CouponList.Event.Refresh ->
                activity.searchViewModel.actionHandler().invoke(SearchAction.Refresh)
            is CouponList.Event.ShowOptOut -> MccOptOutActivityComponent(
                activity,
                event.content(),
            ).putExtra(event.extra()).start()
            is CouponList.Event.CouponClipped -> scope.snackbarHost().showSnackbar(
                message = activity.getString(SearchStrings.couponClippedMessage),
                actionLabel = activity.getString(SearchStrings.viewCouponAction),
                duration = SnackbarConfig.Message.Style.Long,
                actionCallback = {
                    activity.searchViewModel.actionHandler()
                        .invoke(SearchAction.CouponActionRequested(CouponAction.Open(event.coupon())))
                    true
                },
            )
            is CouponList.Event.CouponFailed -> scope.snackbarHost().showSnackbar(
                message = activity.getString(event.messageRes()),
                actionLabel = activity.getString(CommonStrings.retry),
                duration = SnackbarConfig.Message.Style.Short,
                actionCallback = {
                    activity.couponViewModel.onAction(CouponAction.Retry(event.coupon()))
                    true
                },
            )
            is CouponList.Event.PromptRequested -> scope.snackbarHost().showSnackbar(
                message = activity.getString(SearchStrings.promptMessage),
                actionLabel = activity.getString(SearchStrings.promptAction),
                duration = SnackbarConfig.Message.Style.Short,
                actionCallback = {
                    activity.searchViewModel.actionHandler().invoke(SearchAction.PromptAccepted)
                    true
                },
            )
            is CouponList.Event.None -> Unit
        }
    }
}
