package com.selrinex.mobile.selrinex

import android.content.ContentProvider
import android.content.pm.PackageManager
import mobile.selrinex.com.meijergo.ShopAndScan
import mobile.selrinex.com.mfuel.MFuel

/**
 * The application under Robolectric (which takes Test<Application> in the application's package
 * in its place). Android installs the manifest's content providers before Application.onCreate;
 * Robolectric does not, so this does it first, as the device would: FirebaseInitProvider then
 * starts FirebaseApp before Selrinex injects its analytics initializer. Each test's application
 * stands for a new process: the scan-and-pay and fuel libraries keep the component of their
 * process's first read, so after Selrinex creates the libraries those components are this
 * application's.
 */
class TestSelrinex : Selrinex() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { info ->
                (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
            }
        super.onCreate()
        setLazy(ShopAndScan::class.java, "libraryComponent\$delegate", ShopAndScan.Instance.shopAndScan!!.libraryComponent)
        setLazy(MFuel::class.java, "libraryComponentDelegate", MFuel.Instance.mfuel!!.libraryComponent)
    }

    private fun setLazy(owner: Class<*>, field: String, value: Any) {
        val process = owner.getDeclaredField(field).apply { isAccessible = true }.get(null)
        process.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(process, value)
    }
}
