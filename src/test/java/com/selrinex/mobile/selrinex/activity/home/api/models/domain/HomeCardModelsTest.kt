package com.selrinex.mobile.selrinex.activity.home.api.models.domain

import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.activity.home.api.HomeComponent
import com.selrinex.mobile.selrinex.activity.rewards.model.AvailableReward
import com.selrinex.mobile.selrinex.activity.rewards.model.EarnedReward
import com.selrinex.mobile.selrinex.activity.rewards.model.InProgressReward
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedDiscoveryCard
import com.selrinex.mobile.serverapi.response.home.card.PersonalizedOnSaleCard
import com.selrinex.mobile.serverapi.response.rewards.AvailableRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.EarnedRewardsResponse
import com.selrinex.mobile.serverapi.response.rewards.InProgressRewardsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the home card converters apply to the loyalty server's legacy cards. */
class HomeCardModelsTest {

    @Test
    fun rewardCardSplitsNewlyStartedFromInProgressAndCountsEveryGroup() {
        val inProgress = (1L..4L).map { InProgressReward(selrinexOfferId = it) }
        val card = HomeRewardCardResponse.legacyDtoToDomain(
            componentType = HomeComponent.RewardComponent.YourRewards,
            earnedRewardsResponse = EarnedRewardsResponse(rewards = listOf(EarnedReward(), EarnedReward())),
            inProgressRewardsResponse = InProgressRewardsResponse(rewards = inProgress),
            availableRewardsResponse = AvailableRewardsResponse(rewards = listOf(AvailableReward())),
            newRewardsStartedCount = 1,
        )

        assertEquals("YourRewards", card.cardId)
        assertEquals("Your Rewards", card.cardTitle)
        assertEquals(listOf(1L), card.newRewardsStarted.map { it.selrinexOfferId })
        assertEquals(listOf(2L, 3L, 4L), card.inProgressRewards.map { it.selrinexOfferId })
        assertEquals(2, card.readyToRedeemCount)
        assertEquals(1 + 3 + 2 + 1, card.totalRewardCount)

        // missing responses count as empty groups; the started count still adds to the total
        val empty = HomeRewardCardResponse.legacyDtoToDomain(HomeComponent.RewardComponent.YourRewards, null, null, null, 2)
        assertTrue(empty.newRewardsStarted.isEmpty() && empty.inProgressRewards.isEmpty())
        assertEquals(2, empty.totalRewardCount)
    }

    @Test
    fun productCardTakesProductsOnlyFromTheCardOfItsComponent() {
        val products = listOf(ProductFullDetails(code = "100"), ProductFullDetails(code = "200"))

        val onSale = HomeProductCardResponse.legacyDtoToDomain(
            PersonalizedOnSaleCard(products), HomeComponent.ProductComponent.FavoritesOnSale)
        assertEquals(listOf("100", "200"), onSale.productsPayload.map { it.code })
        assertEquals("PersonalizedOnSale", onSale.cardId)
        assertEquals("Favorites On Sale", onSale.cardTitle)

        val mismatched = HomeProductCardResponse.legacyDtoToDomain(
            PersonalizedDiscoveryCard(products), HomeComponent.ProductComponent.FavoritesOnSale)
        assertTrue(mismatched.productsPayload.isEmpty())
    }
}
