package com.selrinex.mobile.content

import android.content.Context
import android.content.pm.ActivityInfo
import com.selrinex.mobile.navigation.NavigationDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SelrinexIntentTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val router = SelrinexIntent(context)

    @Test
    fun inAppLinksMapToTheFlagsOfTheirDestinationAndOtherLinksToNone() {
        assertEquals(NavigationDestination.COUPONS.intentCode, router.getDeepLinkFlags("selrinex://mperks/coupons"))
        assertEquals(NavigationDestination.REWARDS.intentCode, router.getDeepLinkFlags("selrinex://rewards"))
        assertEquals(NavigationDestination.WEEKLY_AD.intentCode, router.getDeepLinkFlags("selrinex://mperks/WeeklyAd?id=3"))
        assertEquals(SelrinexIntent.NO_DESTINATION, router.getDeepLinkFlags("selrinex://mperks/specialoffers"))
        assertEquals(SelrinexIntent.NO_DESTINATION, router.getDeepLinkFlags("https://www.store.example/coupons"))
        assertTrue(router.isInternalUrl("selrinex://home"))
        assertFalse(router.isDeepLink("https://www.store.example/"))
        assertFalse(router.isDeepLink(null))
    }

    @Test
    fun aDestinationIsReachedOnlyWhenTheAppHasItsScreen() {
        assertNull(router.intentForDestination(context, NavigationDestination.DESIGN_CATALOG))
        shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            packageName = context.packageName
            name = "com.selrinex.mobile.core.design.ThemeCatalogActivity"
        })
        assertEquals("com.selrinex.mobile.core.design.ThemeCatalogActivity",
            router.intentForDestination(context, NavigationDestination.DESIGN_CATALOG)!!.component!!.className)
        val photo = router.deepLinkUrlIntent(context, "selrinex://mperks/photo")!!
        assertEquals("com.selrinex.mobile.photo.PhotoLandingActivity", photo.component!!.className)
        assertEquals(NavigationDestination.PHOTO.intentCode, photo.getIntExtra(SelrinexIntent.EXTRA_DEEP_LINK_FLAGS, 0))
        assertNull(router.deepLinkIntent(context, SelrinexIntent.NO_DESTINATION, null))
        assertEquals(NavigationDestination.SHOPPING_LIST, router.destinationForShortcut("shopping_list"))
        assertEquals(NavigationDestination.HOME, router.destinationForShortcut("no-such-shortcut"))
    }
}
