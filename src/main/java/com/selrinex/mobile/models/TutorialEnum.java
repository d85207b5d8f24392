package com.selrinex.mobile.models;

/**
 * The values are the keys under which a seen tutorial is kept, in the style of {@link CalloutEnum}.
 */
public enum TutorialEnum {
    PHOTO("photoTutorial"),
    REWARDS("rewardsTutorial"),
    REWARDS_AUTO_START("rewardsAutoStartTutorial"),
    PHARMACY_REWARDS("pharmacyRewardsTutorial"),
    MAIN_APP_FIRST_LAUNCH("mainAppFirstLaunchTutorial"),
    MCARD("mcardTutorial"),
    SHOPPING_LIST("shoppingListTutorial");

    private final String value;

    TutorialEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
