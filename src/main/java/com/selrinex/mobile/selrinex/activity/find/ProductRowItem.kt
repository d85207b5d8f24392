package com.selrinex.mobile.selrinex.activity.find

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.viewmodel.ProductDecorator
import com.selrinex.mobile.selrinex.databinding.FindProductItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/** One product of a product list, shown by the find list's product row; a tap hands the product on. */
class ProductRowItem(
    private val product: ProductDecorator,
    private val onClick: (ProductDecorator) -> Unit,
) : BindableItem<FindProductItemBinding>(product.resourceId.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.view_product_list_item

    override fun initializeViewBinding(view: View): FindProductItemBinding = FindProductItemBinding(null, view)

    override fun bind(viewBinding: FindProductItemBinding, position: Int) {
        viewBinding.setViewModel(product)
        viewBinding.executePendingBindings()
        viewBinding.root.setOnClickListener { onClick(product) }
    }
}
