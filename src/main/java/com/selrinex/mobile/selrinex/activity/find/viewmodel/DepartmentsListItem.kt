/*
 * Renders one department and its children as rows in a nested RecyclerView inside a single page
 * item. Each bind rebuilds the inner adapter's content from the decorator, and row actions pass
 * straight to the supplied handler. The divider decoration is added once when the view holder is
 * created rather than on each bind, so repeated binds do not stack dividers.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.PageDepartmentsListBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

internal class DepartmentsListItem(
    private val departmentDecorator: DepartmentItemDecorator,
    private val actionHandler: (DepartmentListItem.Action.GoTo) -> Unit,
) : BindableItem<PageDepartmentsListBinding>() {

    val departmentName: String get() = departmentDecorator.department().name

    /**
     * The inner adapter belongs to this item and is attached to whichever list view the item is
     * bound to.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<*>>()

    override fun bind(viewBinding: PageDepartmentsListBinding, position: Int) {
        viewBinding.list.adapter = adapter
        // The department itself comes first, so its own row sits at adapter position 0 above its
        // children.
        val departmentDecorators =
            listOf(departmentDecorator) + departmentDecorator.children()
        adapter.update(
            departmentDecorators.map {
                DepartmentListItem(
                    departmentItemDecorator = it,
                    actionHandler = actionHandler,
                )
            },
        )
        // For the root department named Departments, the header row at position 0 is removed so
        // only the children appear.
        if (departmentName.contentEquals(ROOT_DEPARTMENT_NAME)) {
            adapter.removeGroupAtAdapterPosition(0)
        }
    }

    override fun initializeViewBinding(view: View) = PageDepartmentsListBinding.bindView(view)

    /**
     * Uses the hash of the department id as the item id; a null id falls back to 0, so departments
     * without ids share the same id.
     */
    override fun getId(): Long = departmentDecorator.department().id?.hashCode()?.toLong() ?: 0L

    /**
     * Items whose decorators are equal count as unchanged, so the adapter can skip rebinding them.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) ||
            (other as? DepartmentsListItem)?.departmentDecorator == departmentDecorator
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<PageDepartmentsListBinding> {
        return super.createViewHolder(itemView).also {
            it.binding.list.addItemDecoration(
                DividerItemDecoration(
                    itemView.context,
                    DividerItemDecoration.VERTICAL,
                ),
            )
        }
    }

    override fun getLayout(): Int = R.layout.page_departments_list

    companion object {
        private const val ROOT_DEPARTMENT_NAME = "Departments"
    }
}
