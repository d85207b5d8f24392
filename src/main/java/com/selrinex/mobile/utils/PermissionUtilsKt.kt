/*
 * Reports whether this context holds the given permission by comparing ContextCompat's check
 * result with PERMISSION_GRANTED.
 */
@file:JvmName("PermissionUtilsKt")

package com.selrinex.mobile.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permissionType: String): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this, permissionType)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}
