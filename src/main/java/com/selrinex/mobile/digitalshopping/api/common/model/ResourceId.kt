/*
 * The code of a server resource (an order, a promotion, a store), carried as the string the API sends.
 */
package com.selrinex.mobile.digitalshopping.api.common.model

typealias ResourceId = String
