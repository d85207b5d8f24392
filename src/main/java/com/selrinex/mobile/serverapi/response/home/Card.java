/*
 * Models one home-screen card from a server response. The Type enum ties each card kind's wire
 * name to a display title and a default sort position. Subclasses pass their fixed Type to the
 * single constructor, so every card starts with cardType set, and a cardType value read from JSON
 * replaces it.
 */
package com.selrinex.mobile.serverapi.response.home;

import com.google.gson.annotations.SerializedName;

public class Card {

    /**
     * Gson matches the incoming string against the SerializedName values on the Type constants;
     * under Gson's default enum handling, a string that matches none of them leaves this field
     * null rather than UNKNOWN.
     */
    @SerializedName(value = "cardType")
    public Type cardType;

    @SerializedName(value = "canBeDismissed")
    public boolean canBeDismissed;

    @SerializedName(value = "cardReason")
    public String cardReason;

    /**
     * Each server constant carries its wire name twice, once in the annotation and once in the
     * type field, so both must change together.
     */
    public enum Type {
        @SerializedName(value = "RecentShoppingTrip") RECENT_SHOPPING_TRIP("RecentShoppingTrip", "Your Recent Trip", 17),
        @SerializedName(value = "NewRewardsStarted") NEW_REWARDS_STARTED("NewRewardsStarted", "New Reward Started", 1),
        @SerializedName(value = "HandpickedOffers") HAND_PICKED_OFFERS("HandpickedOffers", "Special Offers", 2),
        @SerializedName(value = "EarnedRewards") EARNED_REWARDS("EarnedRewards", "Ready To Redeem", 3),
        @SerializedName(value = "PharmacyCreditEarned") PHARMACY_CREDIT_EARNED("PharmacyCreditEarned", "Pharmacy: Reward Available", 4),
        @SerializedName(value = "ClippedCoupons") CLIPPED_COUPONS("ClippedCoupons", "Clipped Coupons", 7),
        @SerializedName(value = "InProgressReward") IN_PROGRESS_REWARD("InProgressReward", "Reward Progress", 9),
        @SerializedName(value = "PersonalizedOnSale") PERSONALIZED_ON_SALE("PersonalizedOnSale", "Favorites On Sale", 0),
        @SerializedName(value = "PersonalizedShoppingList") PERSONALIZED_SHOPPING_LIST("PersonalizedShoppingList", "Buy Again", 8),
        @SerializedName(value = "PersonalizedDiscovery") PERSONALIZED_DISCOVERY("PersonalizedDiscovery", "Discover New Items", 13),
        @SerializedName(value = "SavingsForYou") SAVINGS_FOR_YOU("SavingsForYou", "Savings For You", 5),
        @SerializedName(value = "WeeklyAd") WEEKLY_AD("WeeklyAd", "Your Weekly Ad", 12),
        @SerializedName(value = "PharmacyProgress") PHARMACY_PROGRESS("PharmacyProgress", "Pharmacy: Reward Progress", 14),
        @SerializedName(value = "AvailableCoupons") AVAILABLE_COUPONS("AvailableCoupons", "Available Coupons", 16),
        @SerializedName(value = "AvailableRewards") AVAILABLE_REWARDS("AvailableRewards", "Available Rewards", 15),
        @SerializedName(value = "ReceiptsAndSavings") SAVINGS("ReceiptsAndSavings", "Receipts & Savings", 18),
        @SerializedName(value = "ShopNScan") SHOP_AND_SCAN("ShopNScan", "Shop & Scan", 6),
        @SerializedName(value = "GasStation") GASSTATION("GasStation", "Your Store Gas Station", 11),
        @SerializedName(value = "ColorfulPlanet") WEB_PROMOTION("ColorfulPlanet", "Promotional", 10),
        //This is a default card that is not related to server
        UNKNOWN("88280fd8-da2f-4bb9-81fc-ea4127d96d00", "", -1);

        /**
         * For server cards this holds the same string as the constant's SerializedName; UNKNOWN
         * has no annotation and holds a fixed string of its own.
         */
        public final String type;
        public final String cardTitle;
        /**
         * The server constants use each value from 0 to 18 exactly once, and only UNKNOWN uses -1,
         * so a new kind needs an unused number to keep positions distinct.
         */
        public final int defaultSortOrder;

        Type(String type, String cardTitle, int defaultSortOrder) {
            this.type = type;
            this.cardTitle = cardTitle;
            this.defaultSortOrder = defaultSortOrder;
        }
    }

    /**
     * This is the only constructor, so every Card, subclasses included, must name its Type when it
     * is built.
     */
    public Card(Card.Type cardType) {
        this.cardType = cardType;
    }

}
