package com.selrinex.mobile.core.design.widget.howTo

/**
 * The look of a walkthrough page of the shopping onboarding; pages of the other walkthroughs have none.
 */
enum class HowToStyle {
    WELCOME_SHOPPING,
    WELCOME_REWARDS,
    WELCOME_PICKUP,
    WELCOME_DELIVERY
}
