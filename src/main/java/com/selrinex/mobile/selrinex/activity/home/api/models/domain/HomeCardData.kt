/*
 * Defines the base shape of every home card: its component type and an identifier.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent

interface HomeCardData {

    val componentType: HomeComponent

    val cardId: String

}
