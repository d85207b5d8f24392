/*
 * Reducer that replaces the notice with one built from the error flag and text. A null text is
 * kept as is, the same shape the clearing reducers build with Notice(false, null).
 */
package com.selrinex.mobile.selrinex.activity.orderoptions

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.Notice
import com.selrinex.mobile.selrinex.activity.orderoptions.OrderOptionsViewModel.State2

internal class SetMessage(
    private val isError: Boolean,
    private val text: FormattedString?
) : (State2) -> State2 {

    override fun invoke(oldState: State2): State2 {
        return oldState.copy(
            notice = Notice(isError, text)
        )
    }
}
