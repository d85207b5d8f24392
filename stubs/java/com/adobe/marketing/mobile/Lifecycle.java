/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served by any registry): a plain no-op
 * with the members the app calls. Nothing is sent anywhere.
 */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void registerExtension() throws InvalidInitException {
    }
}
