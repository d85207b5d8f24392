/*
 * An exception with no message or cause, so handlers can tell it apart only by its type.
 */
package com.selrinex.mobile.shopandscan.domain.usecase.location

class NullLocationException : Exception()
