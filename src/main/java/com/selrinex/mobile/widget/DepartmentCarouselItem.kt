/*
 * Shows one department as a Groupie carousel item. bind fills the name and image from the
 * decorator and sets a root-layout click that wraps the department in a DepartmentClickAction for
 * the callback. Groupie matches items with getId and compares their content with hasSameContentAs.
 */
package com.selrinex.mobile.widget

import android.view.View
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.DepartmentCarouselItemBinding
import com.selrinex.mobile.products.models.Department
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class DepartmentCarouselItem(
    private val departmentDecorator: HomeDepartmentItemDecorator,
    private val onDepartmentClicked: (DepartmentAction) -> Unit,
) : BindableItem<DepartmentCarouselItemBinding>() {

    sealed class DepartmentAction{
        data class DepartmentClickAction(val department : Department) : DepartmentAction()
    }

    private fun onDepartmentClick(view: View) {
        onDepartmentClicked(DepartmentAction.DepartmentClickAction(departmentDecorator.departmentDetails.department))
    }

    override fun bind(viewBinding: DepartmentCarouselItemBinding, position: Int) {
        with(viewBinding) {
            nameText.text = departmentDecorator.departmentDetails.departmentName
            carouselImage.setImageResource(departmentDecorator.departmentDetails.departmentImage)
            rootLayout.setOnClickListener(::onDepartmentClick)
        }
    }

    override fun initializeViewBinding(view: View): DepartmentCarouselItemBinding {
        return DepartmentCarouselItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.department_carousel_list_item
    }

    override fun getId(): Long {
        // The id is the hash of the department name. A null name gives 0, so every item with a
        // null name shares one id.
        return departmentDecorator.departmentDetails.departmentName?.hashCode()?.toLong() ?: 0L
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only department ids are compared, so a changed name or image with the same id counts as
        // unchanged content.
        return (other as? DepartmentCarouselItem)?.departmentDecorator?.departmentDetails?.department?.id == departmentDecorator.departmentDetails.department.id
    }
}
