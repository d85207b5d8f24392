/*
 * An exception with no message or cause, so handlers distinguish it only by its type.
 */
package com.selrinex.mobile.shopandscan.domain.usecase.location

class PermissionsException : Exception()
