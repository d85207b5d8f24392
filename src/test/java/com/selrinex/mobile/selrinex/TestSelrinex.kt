package com.selrinex.mobile.selrinex

import android.content.ContentProvider
import android.content.pm.PackageManager
import mobile.selrinex.com.meijergo.ShopAndScan

/**
 * The application under Robolectric (which takes Test<Application> in the application's package
 * in its place). Android installs the manifest's content providers before Application.onCreate;
 * Robolectric does not, so this does it first, as the device would: FirebaseInitProvider then
 * starts FirebaseApp before Selrinex injects its analytics initializer. Each test's application
 * stands for a new process: the scan-and-pay library keeps the component of its process's first
 * read, so after Selrinex creates the library that component is this application's.
 */
class TestSelrinex : Selrinex() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
            }
        super.onCreate()
        val process = ShopAndScan::class.java.getDeclaredField("libraryComponent\$delegate").apply { isAccessible = true }.get(null)
        process.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(process, ShopAndScan.Instance.shopAndScan!!.libraryComponent)
    }
}
