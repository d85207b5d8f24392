@file:JvmName("GetProductsAndStoreDetailsCallKt")

package com.selrinex.mobile.photo.commands.lifepics

// Prefix of the LifePics store name, followed by the store number.
internal val storePrefix = "Selrinex #"
