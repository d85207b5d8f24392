/*
 * Carries the chips shown in the home chips card. By default it holds all five chips, with MPERKS
 * first.
 */
package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent

data class HomeChipsResponse(
    val homeChips: List<HomeChip> = listOf(
        HomeChip.MPERKS,
        HomeChip.SHOP_N_SCAN,
        HomeChip.MPERKS_BARCODE,
        HomeChip.WEEKLY_AD,
        HomeChip.GAS_STATION
    ),
    override val componentType: HomeComponent = HomeComponent.ChipsComponent,
    override val cardId: String = HomeComponent.ChipsComponent::class.java.simpleName
) : HomeCardData
