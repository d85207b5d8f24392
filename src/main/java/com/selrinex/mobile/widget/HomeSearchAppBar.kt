/*
 * App bar layout that inflates the home app bar binding during construction and passes a nullable
 * nav bar item to that binding as its data.
 */
package com.selrinex.mobile.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.NavBarItem
import com.selrinex.mobile.selrinex.databinding.AppBarHomeBinding

class HomeSearchAppBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {
    private lateinit var binding: AppBarHomeBinding

    init {
        inflateBinding(attrs, 0)
    }

    /**
     * The attrs and defStyleAttr parameters are not read; inflation uses only the view's
     * layoutInflater and attaches to this layout.
     */
    private fun inflateBinding(attrs: AttributeSet?, defStyleAttr: Int) {
        binding = AppBarHomeBinding.inflate(layoutInflater, this, true)
    }

    fun setData(navBarItem: NavBarItem?) {
        binding.setNavBarItem(navBarItem)
    }
}
