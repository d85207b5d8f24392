/*
 * The app module's string resources that its screens name through AppStrings.
 */
package com.selrinex.mobile.selrinex

object AppStrings {
    val addCreditCardTitle = R.string.app_add_credit_card_title
    val addEbtCardTitle = R.string.app_add_ebt_card_title
    val addWicCardTitle = R.string.app_add_wic_card_title
    val add_fuel_receipt_title = R.string.app_add_fuel_receipt_title
    val adjustEbtTitle = R.string.app_adjust_ebt_title
    val appUnavailableMessage = R.string.app_unavailable_message
    val bottom_sheet_ok = R.string.app_bottom_sheet_ok
    val bottom_sheet_title = R.string.app_bottom_sheet_title
    val cancelOrderConfirm = R.string.app_cancel_order_confirm
    val cancelOrderDecline = R.string.app_cancel_order_decline
    val cancelOrderMessage = R.string.app_cancel_order_message
    val cancelOrderTitle = R.string.app_cancel_order_title
    val changeCardTitle = R.string.app_change_card_title
    val confirmDialogNegative = R.string.app_confirm_dialog_negative
    val confirmDialogPositive = R.string.app_confirm_dialog_positive
    val defaultConfirmationText = R.string.app_default_confirmation_text
    val deliveryLegendAvailable = R.string.app_delivery_legend_available
    val deliveryLegendFull = R.string.app_delivery_legend_full
    val deliveryLegendLimited = R.string.app_delivery_legend_limited
    val deliveryLegendTitle = R.string.app_delivery_legend_title
    val deliveryPartnerTitle = R.string.app_delivery_partner_title
    val ebtPaymentTitle = R.string.app_ebt_payment_title
    val extendedDeliveryFeeTitle = R.string.app_extended_delivery_fee_title
    val footerRedeemText = R.string.app_footer_redeem_text
    val footerSendLinkText = R.string.app_footer_send_link_text
    val gotIt = R.string.app_got_it
    val informationTitle = R.string.app_information_title
    val ok = R.string.ok
    val orderFailedButton = R.string.app_order_failed_button
    val orderFailedMessage = R.string.app_order_failed_message
    val orderFailedTitle = R.string.app_order_failed_title
    val paymentErrorMessage = R.string.app_payment_error_message
    val paymentErrorTitle = R.string.app_payment_error_title
    val pickupLegendAvailable = R.string.app_pickup_legend_available
    val pickupLegendFull = R.string.app_pickup_legend_full
    val pickupLegendTitle = R.string.app_pickup_legend_title
    val primarySheetLabel = R.string.app_primary_sheet_label
    val recommendationsTitle = R.string.app_recommendations_title
    val refresh = R.string.app_refresh
    val removeCancelMessage = R.string.app_remove_cancel_message
    val removeCancelTitle = R.string.app_remove_cancel_title
    val removeWicCancel = R.string.app_remove_wic_cancel
    val removeWicConfirm = R.string.app_remove_wic_confirm
    val removeWicTitle = R.string.app_remove_wic_title
    val secondarySheetLabel = R.string.app_secondary_sheet_label
    val sheetTitle = R.string.app_sheet_title
    val termsAndConditionsTitle = R.string.app_terms_and_conditions_title
    val toolbarTitle = R.string.app_add_store_receipt_title
}
