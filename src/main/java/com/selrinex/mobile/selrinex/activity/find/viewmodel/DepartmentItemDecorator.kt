package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.products.models.Department

/**
 * One department of the department tiers: its name, and the departments of the next tier under it
 * (hidden ones left out). A department without children is a tier's last step: its products come
 * next.
 */
data class DepartmentItemDecorator(private val department: Department) {

    val name: FormattedString get() = FormattedString.ofText(department.name)

    fun department(): Department = department

    fun children(): List<DepartmentItemDecorator> =
        department.subcategories.filterNot { it.hide }.map { DepartmentItemDecorator(it) }
}
