package com.selrinex.mobile.core.models.store

/**
 * The store lookup and selection service under the names its Kotlin users import.
 */
typealias StoreService = StoreService2

typealias StoreProvider = StoreService2
