/*
 * Home list item for the empty home cards state, using the empty cards layout and the
 * HOMECARDS_EMPTY type.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import com.selrinex.mobile.selrinex.R

class HomeCardsEmptyViewModel(val callback: HomeAuthenticatedViewModel.Callback?) :
    HomeItem(R.layout.view_homecards_empty) {

    override val type: Type = Type.HOMECARDS_EMPTY

}
