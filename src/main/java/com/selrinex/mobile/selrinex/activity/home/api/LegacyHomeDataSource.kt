/*
 * Defines a file-private message text for a home card that is missing.
 */
package com.selrinex.mobile.selrinex.activity.home.api

private const val CARD_NOT_FOUND = "home card not found"
