package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.DepartmentTierActivityBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Department tiers: one page per tier the shopper opened (the top departments first), with a
 * breadcrumb tab each; a department without further tiers opens its product list.
 */
class TierDepartmentsActivity : TierDepartmentsActivityBase() {

    companion object {
        private const val PRODUCT_LIST_SCREEN = "com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity"
        const val EXTRA_PRODUCT_QUERY = "com.selrinex.intent.extra.PRODUCT_QUERY"

        fun createIntent(context: Context): Intent = Intent(context, TierDepartmentsActivity::class.java)
    }

    private val viewModel: DepartmentTierViewModel by viewModels()
    private lateinit var binding: DepartmentTierActivityBinding
    private val pages = GroupAdapter<GroupieViewHolder<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DepartmentTierActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.pager.adapter = pages
        TabLayoutMediator(binding.breadcrumbs, binding.pager) { tab, position ->
            tab.text = (pages.getItem(position) as DepartmentsListItem).departmentName
        }.attach()
        binding.contentLayout.actionButton.setOnClickListener { viewModel.loadDepartments() }
        viewModel.viewState.observe(this) { render(it) }
        viewModel.events.observe(this) { onEvent(it) }
    }

    private fun render(state: DepartmentTierViewModel.ViewState) {
        binding.progressView.setProgressVisible(state.isLoading)
        binding.contentLayout.root.visibility = if (state.hasError) View.VISIBLE else View.GONE
        binding.contentLayout.messageText.setText(R.string.departments_load_failed)
        pages.update(state.tiers.map { DepartmentsListItem(it, viewModel::onAction) })
        if (state.tiers.isNotEmpty()) {
            binding.pager.setCurrentItem(state.selectedTier, false)
        }
    }

    private fun onEvent(event: DepartmentTierViewModel.ViewEvent) {
        when (event) {
            is DepartmentTierViewModel.ViewEvent.ShowProducts -> openProducts(event.department)
        }
    }

    private fun openProducts(department: Department) {
        startActivity(
            Intent().setClassName(this, PRODUCT_LIST_SCREEN)
                .putExtra(EXTRA_PRODUCT_QUERY, SearchResult2.Department(department))
        )
    }
}
