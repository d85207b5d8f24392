/*
 * A globally unique id as the API sends it, a plain string.
 */
package com.selrinex.mobile.digitalshopping.api.common.model

typealias Guid = String
