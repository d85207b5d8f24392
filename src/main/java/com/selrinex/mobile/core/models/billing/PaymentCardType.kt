package com.selrinex.mobile.core.models.billing

/**
 * The card networks checkout takes. The brand shown is the constant's name; all cards have a
 * three-digit security code but AmericanExpress, which has four.
 */
enum class PaymentCardType(val validCvvLength: Int = 3) {
    Mastercard,
    Visa,
    AmericanExpress(4),
    Discover,
    SelrinexMasterCard,
    SelrinexCreditCard,
    Maestro,
    DinersClub,
    Switch;

    val brand: String get() = name
}
