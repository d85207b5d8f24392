/*
 * Stand-in for the Adobe Experience Platform Mobile SDK (not served by any registry): a plain no-op
 * with the members the app calls. Nothing is sent anywhere.
 */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
    }

    /** There is no visitor id here: the callback gets null. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }
}
