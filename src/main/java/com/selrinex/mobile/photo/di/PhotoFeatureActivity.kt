/*
 * Base activity for the photo feature. In onCreate it pulls its services, API calls and DAO from
 * the feature's Dagger component. It builds the navigation drawer helper lazily from the views
 * that a subclass lays out. The injected fields stay empty until super.onCreate has run here, so
 * subclasses must call it before they use them. The drawer helper is switched active on resume and
 * inactive on pause.
 */
package com.selrinex.mobile.photo.di

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.selrinex.photo.R
import com.selrinex.mobile.navigation.NavigationHelper
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.photo.commands.lifepics.BatchAddItemsToPhotoCartCall
import com.selrinex.mobile.photo.commands.lifepics.GetProductsAndStoreDetailsCall
import com.selrinex.mobile.photo.commands.lifepics.SubmitOrderCall
import com.selrinex.mobile.photo.commands.lifepics.UpdateEmailAddressCall
import com.selrinex.mobile.photo.manager.PhotoManager
import com.selrinex.mobile.photo.room.PhotoRoomDao
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import javax.inject.Inject

open class PhotoFeatureActivity : AppCompatActivity() {
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var sessionStore: AppPrefManager

    @Inject
    lateinit var store: StoreService2

    @Inject
    lateinit var photoOrderManager: PhotoManager

    @Inject
    lateinit var storeInfoService: StoreInfoRepository

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var selrinexBus: RxEventBus

    @Inject
    lateinit var photosToPrintDao: PhotoRoomDao

    @Inject
    lateinit var batchAddItemsToPhotoCartCall: BatchAddItemsToPhotoCartCall

    @Inject
    lateinit var submitOrderCall: SubmitOrderCall

    @Inject
    lateinit var updateEmailAddressCall: UpdateEmailAddressCall

    @Inject
    lateinit var content: SelrinexIntent

    @Inject
    lateinit var getProductsAndStoreDetailsCall: GetProductsAndStoreDetailsCall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate, so reading any lateinit field earlier, or from
        // code that super.onCreate triggers, throws UninitializedPropertyAccessException.
        PhotoFeatureComponent.PhotoFeatureComponentProvider.getComponent(this.application).component
            .injectFeatureActivity(this)
    }

    /**
     * lazy keeps its first result, even null. If this is first read before the subclass calls
     * setContentView, findViewById returns null for all three views, and whatever create makes of
     * that stays for the life of the activity.
     */
    private val navigationHelperLazy: Lazy<NavigationHelper?> = lazy {
        NavigationHelper.create(
            applicationContext,
            findViewById<NavigationView>(R.id.navigation),
            findViewById<Toolbar>(R.id.app_bar),
            this,
            findViewById<DrawerLayout>(R.id.navigation_drawer_layout)
        )
    }

    protected val navigationHelper: NavigationHelper?
        get() = navigationHelperLazy.value

    override fun onPause() {
        super.onPause()
        navigationHelper?.setActive(false)
    }

    override fun onResume() {
        super.onResume()
        // This is usually the first read of navigationHelper, so the content view must already be
        // set by this point.
        navigationHelper?.setActive(true)
    }
}
