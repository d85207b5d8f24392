/*
 * A static footer row for the recent searches list that inflates its layout through view binding
 * and binds no data or listeners.
 */
package com.selrinex.mobile.selrinex.activity.find

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.RecentSearchesFooterBinding
import com.xwray.groupie.viewbinding.BindableItem

class RecentSearchesFooterItem() : BindableItem<RecentSearchesFooterBinding>() {

    /**
     * Left empty because the footer shows nothing that changes between binds.
     */
    override fun bind(viewBinding: RecentSearchesFooterBinding, position: Int) { }

    override fun getLayout(): Int = R.layout.recent_searches_footer
    override fun initializeViewBinding(view: View): RecentSearchesFooterBinding {
        return RecentSearchesFooterBinding.bind(view)
    }

}
