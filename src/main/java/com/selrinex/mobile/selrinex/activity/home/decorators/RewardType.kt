package com.selrinex.mobile.selrinex.activity.home.decorators

/**
 * Which of the shopper's rewards a home reward card shows; it decides the reward's class.
 */
enum class RewardType {
    READY_TO_REDEEM,
    AVAILABLE,
    AVAILABLE_PHARMACY,
    IN_PROGRESS,
    IN_PROGRESS_PHARMACY,
    NEW_STARTED,
}
