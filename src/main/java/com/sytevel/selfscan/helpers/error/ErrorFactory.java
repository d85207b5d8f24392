/*
 * Turns a ServiceResponse into a SelfscanFault that holds a SelfscanErrorCode and a message.
 * fromResponse first treats a FAILED status as a connection error. Otherwise it maps the server's
 * ErrorCode onto a Selfscan code, and any code without its own case becomes the generic
 * web-service error. createFault then picks the message: the server's text when there is one, or
 * else a fixed English text for the code. The class holds no state, so the two methods can be
 * called in any order.
 */
package com.sytevel.selfscan.helpers.error;

import com.sytevel.selfscan.webservice.ErrorCode;
import com.sytevel.selfscan.webservice.ResultStatus;
import com.sytevel.selfscan.webservice.ServiceResponse;

public class ErrorFactory {

    /**
     * Builds the fault for one code. t is the message sent by the server and may be null; when it
     * is present it is used unchanged and the switch below is skipped.
     */
    private static SelfscanFault createFault(String t, SelfscanErrorCode selfscanErrorCode) {
        // Starts from the server text, or "Internal error" when there is none; that default is
        // kept only for a code the switch below does not list.
        String errorMessage = (t != null) ? t : "Internal error";

        if (t == null) {
            // Runs only when t is null, and a null selfscanErrorCode here throws
            // NullPointerException because Java cannot switch on a null enum. Example:
            // createFault(null, SELFSCAN_REQUEST_TIMEOUT) gives "Request timed out.", while
            // createFault("Timeout 30s", SELFSCAN_REQUEST_TIMEOUT) keeps "Timeout 30s".
            switch (selfscanErrorCode) {
                case SELFSCAN_WEB_SERVICE_ERROR:
                    errorMessage = "Call on the server failed.";
                    break;
                case SELFSCAN_CONNECTION_ERROR:
                    errorMessage = "Failed to connect to the server.";
                    break;
                case SELFSCAN_NO_TRIP_ERROR:
                    errorMessage = "No session present on server.";
                    break;
                case SELFSCAN_SYNCHRONIZATION_ERROR:
                    errorMessage = "Shopping trip is not synchronized with the server session.";
                    break;
                case SELFSCAN_OFFLINE_DB_ERROR:
                    errorMessage = "Unable to connect to offline database.";
                    break;
                case SELFSCAN_INVALID_EOT_BARCODE:
                    errorMessage = "Invalid barcode format for EOT.";
                    break;
                case SELFSCAN_INVALID_SHOPPINGLIST:
                    errorMessage = "Invalid shoppinglist.";
                    break;
                case SELFSCAN_NO_ACTIVE_SHOPPINGLIST_ERROR:
                    errorMessage = "No Active shoppinglist.";
                    break;
                case SELFSCAN_FAILED_TO_UPDATE_SHOPPINGLIST_ITEM:
                    errorMessage = "Invalid shoppinglist item.";
                    break;
                case SELFSCAN_WEB_SERVICE_REQUEST_ACTIVE_ERROR:
                    errorMessage = "There's an active webservice request";
                    break;
                case SELFSCAN_APP_VERSION_OUT_OF_DATE_ERROR:
                    errorMessage = "The current app version is out of date";
                    break;
                case SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR:
                    errorMessage = "This unique item was already added to the shoppingtrip";
                    break;
                case SELFSCAN_MARKDOWN_LIQUIDATION_NOT_ALLOWED_ERROR:
                    errorMessage = "Adding a markdown liquidation barcode is not allowed (previous item is empty or a liquidation barcode)";
                    break;
                case SELFSCAN_CUSTOMERCARD_NOT_REGISTERED_ERROR:
                    errorMessage = "Customer card not not registered";
                    break;
                case SELFSCAN_CUSTOMERCARD_BLOCKED_ERROR:
                    errorMessage = "Customer card is blocked";
                    break;
                case SELFSCAN_ITEM_NOT_FOUND_ERROR:
                    errorMessage = "Item does not exist in shopping database.";
                    break;
                case SELFSCAN_LINKED_ITEM_NOT_FOUND_ERROR:
                    errorMessage = "Linked barcode does not exist in database.";
                    break;
                case SELFSCAN_ITEM_NOT_ALLOWED_ERROR:
                    errorMessage = "Item not allowed for scanning.";
                    break;
                case SELFSCAN_QUANTITY_EXCEEDS_MULTIPACK_COUNT_ERROR:
                    errorMessage = "Quantity exceeds the the count of the multipack.";
                    break;
                case SELFSCAN_QUANTITY_EXCEEDS_ITEM_COUNT_ERROR:
                    errorMessage = "Quantity exceeds the the count of the item.";
                    break;
                case SELFSCAN_NO_BARCODE_DEFINITIONS_AVAILABLE_ERROR:
                    errorMessage = "No barcode definitions available.";
                    break;
                case SELFSCAN_QUANTITY_LESS_THAN_ONE_ERROR:
                    errorMessage = "Quantity should be at least 1.";
                    break;
                case SELFSCAN_MULTIPLY_NOT_ALLOWED_ERROR:
                    errorMessage = "Multiplying is not allowed.";
                    break;
                case SELFSCAN_SHOPPINGLIST_ITEM_NOT_FOUND_ERROR:
                    errorMessage = "Shoppinglist item does not exist in database.";
                    break;
                case SELFSCAN_COUPON_NOT_FOUND_ERROR:
                    errorMessage = "Coupon does not exist";
                    break;
                case SELFSCAN_OPERATION_NOT_SUPPORTED_ERROR:
                    errorMessage = "This operation is not supported.";
                    break;
                case SELFSCAN_REMOVE_NOT_ALLOWED_ERROR:
                    errorMessage = "Removing is not allowed.";
                    break;
                case SELFSCAN_REQUEST_TIMEOUT:
                    errorMessage = "Request timed out.";
                    break;
                case SELFSCAN_SESSION_TRANSFERRED:
                    errorMessage = "The shopping has been transfered to another terminal.";
                    break;
            }
        }
        return new SelfscanFault(errorMessage, selfscanErrorCode);
    }

    /**
     * Maps a server reply to a fault, so serviceResult must not be null. The text is read once and
     * passed to every branch. Whenever the server sent text, that text becomes the fault message
     * and the fixed texts in createFault are not used.
     */
    public static SelfscanFault fromResponse(final ServiceResponse serviceResult) {
        ErrorCode errorCode = serviceResult.getErrorCode();
        String statusText = serviceResult.getTextOrNull();

        // This check runs before the error code is read, so a FAILED reply is always a connection
        // error whatever code it carries. The switch below sees only replies with another status.
        if (serviceResult.getStatus() == ResultStatus.FAILED) {
            return createFault(statusText, SelfscanErrorCode.SELFSCAN_CONNECTION_ERROR);
        }

        // Switching on a null ErrorCode throws NullPointerException, so every reply that reaches
        // this point must carry a code.
        switch (errorCode) {
            case Unknown:
                // An Unknown code whose text contains "not found. Timed out?" becomes
                // SELFSCAN_NO_TRIP_ERROR. Any other Unknown, including one with no text, becomes
                // the generic web-service error.
                if (statusText != null && statusText.contains("not found. Timed out?")) {
                    return createFault(statusText, SelfscanErrorCode.SELFSCAN_NO_TRIP_ERROR);
                } else {
                    return createFault(statusText, SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
                }
            case LoyaltyCardNotRegistered:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_CUSTOMERCARD_NOT_REGISTERED_ERROR);
            case LoyaltyCardBlocked:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_CUSTOMERCARD_BLOCKED_ERROR);
            case OfflineDatabaseNotFound:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_OFFLINE_DB_ERROR);
            case ItemNotFound:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_ITEM_NOT_FOUND_ERROR);
            case SpecialItem:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_ITEM_NOT_ALLOWED_ERROR);
            case UniqueItemAlreadyScanned:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_UNIQUE_ITEM_ALREADY_ADDED_ERROR);
            case SESSION_TRANSFERRED:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_SESSION_TRANSFERRED);
            // Every ErrorCode that has no case of its own falls back to the generic web-service
            // error.
            default:
                return createFault(statusText, SelfscanErrorCode.SELFSCAN_WEB_SERVICE_ERROR);
        }
    }
}
