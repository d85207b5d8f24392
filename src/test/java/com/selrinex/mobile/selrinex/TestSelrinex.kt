package com.selrinex.mobile.selrinex

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The application under Robolectric (which takes Test<Application> in the application's package
 * in its place). Android installs the manifest's content providers before Application.onCreate;
 * Robolectric does not, so this does it first, as the device would: FirebaseInitProvider then
 * starts FirebaseApp before Selrinex injects its analytics initializer.
 */
class TestSelrinex : Selrinex() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
            }
        super.onCreate()
    }
}
