/*
 * Stand-in for the curbside-pickup SDK's Application base class (the SDK is not served by any
 * registry and the tree holds no copy of it). It is a plain Application: the app's own onCreate
 * runs through it unchanged.
 */
package com.radiusnetworks.flybuy.sdk;

import android.app.Application;

public class FlyBuyApplication extends Application {
}
