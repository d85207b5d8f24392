/*
 * Recursively converts a DepartmentJson tree to Department, giving each child its parent's id as
 * parentId.
 */
package com.selrinex.mobile.products.models

internal fun DepartmentJson.toDepartment(parentId: String? = null): Department {
    return Department(
      parentId = parentId,
      id = id,
      name = name,
      url = url,
      type = type,
      hide = hide,
      subcategories = subcategories.map { it.toDepartment(id) }
    )
}
