package com.selrinex.mobile.selrinex.activity.home.legacy.listener

/**
 * The "see more" footer at the end of a home card's nested list.
 */
interface FooterNestedItemListener {
    fun onFooterClicked()
}
