/*
 * Closed set of home page sections that data sources take as their request argument. Product and
 * reward groups carry request parameters as constructor values, such as the path and listType that
 * AzureHomeDataSource sends for product cards, while the string constants live in a private
 * companion.
 */
package com.selrinex.mobile.selrinex.activity.home.api

/**
 * Defines the different integrations into the HomePage.
 */
sealed class HomeComponent {

    sealed class CMSComponent: HomeComponent() {
        object TopAdBanner: CMSComponent()
        object BottomBanners: CMSComponent()
        object SpecialOffersBanner: CMSComponent()
    }
    object ChipsComponent: HomeComponent()

    object OrderStatusComponent: HomeComponent()

    sealed class CouponComponent: HomeComponent() {
        /**
         * A data class rather than an object, so each itemCount gives its own instance and two
         * with the same count are equal.
         */
        data class SpecialOffers(val itemCount: Int = 10): CouponComponent()
    }

    /**
     * itemCount defaults to 10 and listType to 0; the three curated carousels keep listType 0
     * while the other three pass 1 to 3.
     */
    sealed class ProductComponent(
        val itemCount: Int = 10,
        val path: String,
        val listType: Int = 0
    ) : HomeComponent() {
        object BuyAgain : ProductComponent(path = BUY_AGAIN_CARD_PATH, listType = 1)
        object FavoritesOnSale : ProductComponent(path = FAVORITES_ON_SALE_PATH, listType = 2)
        object DiscoverNewItems : ProductComponent(path = DISCOVER_NEW_ITEM_PATH, listType = 3)

        // Marketing carousels with curated content
        object CuratedCarousel1 : ProductComponent(path = MARKETING_CAROUSEL_1_PATH)
        object CuratedCarousel2 : ProductComponent(path = MARKETING_CAROUSEL_2_PATH)
        object CuratedCarousel3 : ProductComponent(path = MARKETING_CAROUSEL_3_PATH)
    }

    sealed class RewardComponent(
        val componentTitle: String,
        val componentId: String,
        val itemCount: Int = 10
    ) : HomeComponent() {
        object YourRewards : RewardComponent(
            componentTitle = "Your Rewards",
            componentId = YOUR_REWARDS_ID
        )
    }

    /**
     * Private, yet the nested objects above can still use these constants because they are
     * declared inside HomeComponent.
     */
    private companion object {
        private const val BUY_AGAIN_CARD_PATH = "buyAgain"
        private const val FAVORITES_ON_SALE_PATH = "favoritesOnSale"
        private const val DISCOVER_NEW_ITEM_PATH = "discoverNew"
        private const val YOUR_REWARDS_ID = "YourRewards"

        private const val MARKETING_CAROUSEL_1_PATH = "marketing-carousel-1"
        private const val MARKETING_CAROUSEL_2_PATH = "marketing-carousel-2"
        private const val MARKETING_CAROUSEL_3_PATH = "marketing-carousel-3"
    }
}
