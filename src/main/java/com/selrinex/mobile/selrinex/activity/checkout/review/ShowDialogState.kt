/*
 * Store reducer that sets loadingState to a dialog with the given visibility, title, message and
 * dismissable flag. showMessage builds one per call, and a null title or message stays null.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import com.selrinex.mobile.core.i18n.FormattedString

internal class ShowDialogState(
    private val visible: Boolean,
    private val title: FormattedString?,
    private val message: FormattedString?,
    private val dismissable: Boolean
) : Function1<CheckoutViewState, CheckoutViewState> {
    override fun invoke(oldState: CheckoutViewState): CheckoutViewState {
        return oldState.copy(loadingState = LoadingState(visible, title, message, dismissable))
    }
}
