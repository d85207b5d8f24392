/*
 * Shows one department as a clickable button in a Groupie list. bind writes the decorator's
 * localized name and turns taps into a GoTo action for the handler, which carries that same
 * decorator. getLayout and initializeViewBinding tell Groupie which row to inflate and how to wrap
 * it.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.view.View
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.DepartmentListItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class DepartmentListItem(
    private val departmentItemDecorator: DepartmentItemDecorator,
    private val actionHandler: (Action.GoTo) -> Unit
) : BindableItem<DepartmentListItemBinding>() {

    sealed class Action {
        data class GoTo(val departmentItemDecorator: DepartmentItemDecorator) : Action()
    }

    override fun bind(viewBinding: DepartmentListItemBinding, position: Int) {
        viewBinding.button.setLocalizedText(departmentItemDecorator.name)
        // The listener is set again on every bind, so a recycled row reports the decorator of the
        // item it now shows.
        viewBinding.button.setOnClickListener {
            actionHandler(Action.GoTo(departmentItemDecorator))
        }
    }

    override fun initializeViewBinding(view: View): DepartmentListItemBinding {
        return DepartmentListItemBinding.bind(view)
    }

    override fun getId(): Long {
        // The id comes from the decorator's hash code, so decorators with equal hashes give the
        // same id.
        return departmentItemDecorator.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.department_list_item
    }
}
