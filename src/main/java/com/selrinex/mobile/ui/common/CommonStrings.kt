package com.selrinex.mobile.ui.common

import androidx.annotation.StringRes

/** String resources that many screens share. */
object CommonStrings {
    @StringRes val ok: Int = R.string.ok
    @StringRes val close: Int = R.string.close
    @StringRes val retry: Int = R.string.retry
}
