/*
 * Turns a Department into home-screen list data: a position, an optional name and a drawable, all
 * chosen by the department's id, plus an action callback. create is the entry point and leaves
 * onAction as the no-op default. Because onAction is a data-class property, it also takes part in
 * equals and hashCode.
 */
package com.selrinex.mobile.widget

import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.HomeViewModel
import com.selrinex.mobile.products.models.Department

data class HomeDepartmentItemDecorator(
    val departmentDetails: DepartmentDetails,
    val onAction: (HomeViewModel.Action) -> Unit = {},
) {
    companion object {

        // Home screen list item data for department details
        data class DepartmentDetails(
            val position: Int,
            val departmentName: String?,
            val departmentImage: Int,
            val department: Department,
        )

        fun create(department: Department): HomeDepartmentItemDecorator =
            HomeDepartmentItemDecorator(createDetails(department))

        private fun createDetails(department: Department): DepartmentDetails {
            /**
             * Each listed id gets a fixed position from 1 to 10 and its own drawable; for example
             * "L1-921" gives position 2 with department_fresh. Any other id gets position 11, a
             * null name and the department_fresh drawable.
             */
            return when (department.id) {
                "L1-865" -> DepartmentDetails(1, department.name, R.drawable.department_grocery, department)
                "L1-869" -> DepartmentDetails(8, department.name, R.drawable.department_baby, department)
                "L1-875" -> DepartmentDetails(6, department.name, R.drawable.department_pets, department)
                "L1-905" -> DepartmentDetails(4, department.name, R.drawable.department_healthcare, department)
                "L1-918" -> DepartmentDetails(5, department.name, R.drawable.department_beer_wine, department)
                "L1-890" -> DepartmentDetails(3, department.name, R.drawable.department_household, department)
                "L1-866" -> DepartmentDetails(7, department.name, R.drawable.department_beauty, department)
                "L1-872" -> DepartmentDetails(10, department.name, R.drawable.department_electronics, department)
                "L1-868" -> DepartmentDetails(9, department.name, R.drawable.department_home, department)
                "L1-921" -> DepartmentDetails(2, department.name, R.drawable.department_fresh, department)
                else -> DepartmentDetails(11, null, R.drawable.department_fresh, department)
            }
        }
    }
}
