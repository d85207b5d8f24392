package com.selrinex.mobile.widget

/** A page of a step-by-step pager flow (receipt entry, enrollment) that is told when it is shown. */
interface ReceiptActionListener {
    /** Called with true when the page becomes the one shown, false when it is left. */
    fun onPageShown(visible: Boolean) {}
}
