/*
 * Maps each analytics event to the exact name sent to Firebase. The response-time entries are
 * passed to logResponseTime by callers, while NETWORK_ERROR and CALCULATE_BASKET_ERROR are sent by
 * their own methods in FirebaseAnalyticsUtil.
 */
package mobile.selrinex.com.meijergo.utils

enum class FirebaseEvent(val event: String) {
    NETWORK_ERROR("ShopAndScanNetworkError"),
    START_TRIP_RESPONSE_TIME("ShopAndScanStartTripResponseTime"),
    GET_CURRENT_TRIP_RESPONSE_TIME("ShopAndScanGetCurrentTripResponseTime"),
    GET_SESSION_FOR_USER_RESPONSE_TIME("ShopAndScanGetSessionResponseTime"),
    ADD_ITEM_RESPONSE_TIME("ShopAndScanAddItemResponseTime"),
    ADD_ITEMS_RESPONSE_TIME("ShopAndScanAddItemsResponseTime"),
    GET_ITEM_RESPONSE_TIME("ShopAndScanGetItemResponseTime"),
    UPDATE_ITEM_RESPONSE_TIME("ShopAndScanUpdateItemResponseTime"),
    REMOVE_ITEM_RESPONSE_TIME("ShopAndScanRemoveItemResponseTime"),
    RESUME_TRIP_RESPONSE_TIME("ShopAndScanResumeTripResponseTime"),
    CANCEL_TRIP_RESPONSE_TIME("ShopAndScanCancelTripResponseTime"),
    SEND_TO_POS_RESPONSE_TIME("ShopAndScanSendToPOSResponseTime"),
    /**
     * The enum name and the string sent differ here, so searches of the analytics data must use
     * the string.
     */
    CALCULATE_BASKET_ERROR("ShopAndScanLightningCartFailure");
}
