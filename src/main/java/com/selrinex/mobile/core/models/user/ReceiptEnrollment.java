/*
 * Reports a shopper's email-receipt and mobile-notification enrollment flags plus a
 * digital-receipt enrollment string.
 */
package com.selrinex.mobile.core.models.user;

public interface ReceiptEnrollment {
    boolean getEnrolledForEmailReceipts();

    boolean getEnrolledForMobileNotifications();

    String getFirstEnrollInDigitalReceipts();
}
