/*
 * Home list item that shows the pagination footer layout, typed FOOTER.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.selrinex.R

class FooterViewModel : HomeItem(R.layout.pagination_footer) {
    override val type: Type
        get() = Type.FOOTER
}
