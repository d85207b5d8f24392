package com.selrinex.mobile.photo

import android.app.Activity
import android.app.job.JobScheduler
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.photo.commands.lifepics.BatchAddItemsToPhotoCartCall
import com.selrinex.mobile.photo.commands.lifepics.SubmitOrderCall
import com.selrinex.mobile.photo.di.PhotoFeatureComponent
import com.selrinex.mobile.photo.di.PhotoModule
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.model.PhotoPrint
import com.selrinex.mobile.photo.model.PrintFinish
import com.selrinex.mobile.photo.model.PrintOptions
import com.selrinex.mobile.photo.model.PrintProduct
import com.selrinex.mobile.photo.model.SourceType
import com.selrinex.mobile.photo.model.lifepicsV4.LifePicsUserIdRequest
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageRequest
import com.selrinex.mobile.photo.service.PhotoUploadService
import com.selrinex.mobile.photo.service.SavePickedPhotoService
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity
import com.selrinex.mobile.selrinex.activity.login.signInFromHome
import com.selrinex.mobile.selrinex.activity.store.StoreDetailActivity
import com.selrinex.mobile.selrinex.activity.store.StoreIntents
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.launchdarkly.sdk.android.LDClient
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import kotlin.concurrent.thread

/** The photo prints' jobs from the program's start, against the stand-in print lab. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInWithAnEmail() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, 0).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Printer")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        context.getSharedPreferences("user_prefs", 0).edit().putString("shopper_id", "S-1")
            .putString("external_shopper_id", "EXT-1").putString("email", "pat@example.com")
            .putLong("digital_id", 4242L).commit()
        // the photo component is kept for the process (its first application's): each test's app has its own
        PhotoFeatureComponent.PhotoFeatureComponentProvider::class.java.getDeclaredField("cachedComponent")
            .apply { isAccessible = true }.set(PhotoFeatureComponent.PhotoFeatureComponentProvider, null)
    }

    @After
    fun stop() = backend.close()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** An order the print lab holds for the shopper: one 4x6 print of one uploaded photo; its number. */
    private fun placeOrder(): String {
        val client = OkHttpClient()
        val api = PhotoModule.provideLifepicsV4ApiObservable(PhotoModule.provideLifePicsUrl(), client)
        val userId = api.getSelrinexUserId(LifePicsUserIdRequest("key", "EXT-1", "pat@example.com").queryParams)
            .blockingFirst().userId
        val imageId = PhotoModule.provideLifepicsV4Api(PhotoModule.provideLifePicsUrl(), client).uploadImage(
            UploadImageRequest.Builder().userID(userId).fileBinaryArray("AAAA").fileName("p1.jpg").build(), "key"
        ).execute().body()!!.imageId
        val glossy = PrintFinish("2537739-G", "glossy", 0.29)
        val print = PhotoPrint(Photo("p1", Uri.parse("file:///p1.jpg"), SourceType.DEVICE),
            PrintOptions(PrintProduct("2537739", "4x6 Print", listOf(glossy), 4f, 6f, 1f, 0.29, null))).apply {
            printOptions.selectedFinish = glossy
            printOptions.quantity = 1
            lifepicsId = imageId
        }
        val cart = (BatchAddItemsToPhotoCartCall(api, "key", "1001").getObservable(listOf(print), userId, "29")
            .blockingFirst() as Resource.Success).data!!
        return SubmitOrderCall(api, "key", "source").getObservable(cart.cartId, "Pat", "Printer", "6165550100")
            .blockingFirst().data!!.merchantOrderNumber
    }

    @Test
    fun `the order history shows a placed order, whose row opens it`() {
        val number = placeOrder()
        val landing = starter.openDrawerDestination(starter.startFromLauncher(), "Photo")
        val list = landing.activity.findViewById<RecyclerView>(R.id.order_history_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)

        val row = list.getChildAt(0)
        assertTrue(texts(row).toString(), texts(row).contains("$0.29"))
        row.performClick()
        val opened = shadowOf(landing.activity).nextStartedActivity
        assertEquals(PhotoOrderDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(PhotoOrderDetailActivity::class.java, opened).setup().get()
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Order #$number", "$0.29")))
    }

    @Test
    fun `the drawer's photo asks a guest to sign in, and finds a shopper signed in from the home at the print lab by the sign-in's email`() {
        UserManager(context).clearSession()
        val guest = starter.openDrawerDestination(starter.startFromLauncher(), "Photo").activity
        guest.findViewById<View>(R.id.rightButton).performClick()
        assertEquals(LoginLandingActivity::class.java.name, shadowOf(guest).nextStartedActivity.component!!.className)

        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val landing = starter.openDrawerDestination(starter.signInFromHome("kim@example.com", "Secret-123"), "Photo")

        assertEquals("PhotoLandingActivity", landing.name)
        starter.settleUntil { UserManager(context).accountId!!.isNotEmpty() }
    }

    /** The screen [from] started, built and settled. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // an outside app's screen is passed over: the selected photos screen, still open below, opens the picker
        // again when the sent order clears its photos
        var intent: Intent? = null
        starter.settleUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }
            intent != null
        }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { starter.settle(500) }
    }

    /** The print options of one picked photo, reached from the launcher: the drawer's Photo, add, Next. */
    private fun printOptionsOfAPickedPhoto(): ActivityController<PhotoPrintOptionsActivity> {
        context.getSharedPreferences("user_prefs", 0).edit().putString("zip_code", "49525").putString("home_store_name", "Knapp's Corner")
            .putString("first_name", "Pat").putString("last_name", "Printer").putString("phone_number", "6165550100").commit()
        StoreManager(context).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        val landing = starter.openDrawerDestination(starter.startFromLauncher(), "Photo")
        starter.settleUntil { UserManager(context).accountId!!.isNotEmpty() }
        // a photo picked: the picker's service copies it into the app's files and keeps it in the photo database
        val file = File(context.filesDir, "meijerphotoprint-beach.jpg")
        ImageIO.write(BufferedImage(1800, 1200, BufferedImage.TYPE_INT_RGB), "jpg", file)
        thread { PhotoModule.providePhotoRoomDatabase(context).photoDao().insert(Photo("beach.jpg", Uri.fromFile(file), SourceType.DEVICE)) }.join()

        (landing.activity.findViewById<View>(R.id.add_photo).parent as View).performClick()
        val selected = next(landing.activity, PhotoSelectedActivity::class.java).get()
        // Next opens nothing until the photo database's photo is on the list
        starter.settleUntil { (selected.findViewById<RecyclerView>(R.id.selected_photos_list).adapter?.itemCount ?: 0) > 0 }
        shadowOf(selected).clickMenuItem(R.id.action_next)
        return next(selected, PhotoPrintOptionsActivity::class.java)
    }

    @Test
    fun `a quick print of a picked photo is sent to the store chosen for it and confirmed`() {
        val optionsScreen = printOptionsOfAPickedPhoto()
        val options = optionsScreen.get()
        assertEquals("Pick up at Knapp's Corner", options.findViewById<TextView>(R.id.fulfillment_location_name).text.toString())
        // another store chosen: the store picker's details of the Lakeshore store, Select store
        options.findViewById<View>(R.id.order_options_button).performClick()
        val picker = shadowOf(options).nextStartedActivity
        assertEquals(StoreSearchType.Photo, picker.getSerializableExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE"))
        optionsScreen.pause().stop()
        val store = Robolectric.buildActivity(StoreDetailActivity::class.java,
            StoreIntents.createStoreDetailIntent(context, 41, "Lakeshore", StoreSearchType.Photo)).setup().get()
        // Select store does nothing until the store's details are loaded, which also shows it
        starter.settleUntil { store.findViewById<View>(R.id.select_store_button).isShown }
        store.findViewById<View>(R.id.select_store_button).performClick()
        shadowOf(options).receiveResult(picker, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        optionsScreen.restart().resume()
        starter.settle(500)
        assertEquals("Pick up at Lakeshore", options.findViewById<TextView>(R.id.fulfillment_location_name).text.toString())
        assertEquals(29, StoreManager(context).preferredStoreId)

        options.findViewById<View>(R.id.photo_print_options_quick_print_container).performClick()
        val quickPrint = next(options, PhotoQuickPrintActivity::class.java).get()
        assertEquals("$0.29", quickPrint.findViewById<TextView>(R.id.subtotal).text.toString())
        shadowOf(quickPrint).clickMenuItem(R.id.action_next)
        val summary = next(quickPrint, PhotoPrintSummaryActivity::class.java).get()
        // the order is picked up at the chosen store, as the print lab knows it
        assertEquals("8 Shore Dr", summary.findViewById<TextView>(R.id.store_street_address).text.toString())
        assertEquals("$0.29", summary.findViewById<TextView>(R.id.total_cost).text.toString())

        summary.findViewById<View>(R.id.print_photos).performClick()
        // the upload service the summary starts, run as the system runs it
        starter.settleUntil { shadowOf(summary).peekNextStartedService() != null }
        Robolectric.buildService(PhotoUploadService::class.java, shadowOf(summary).nextStartedService).create().startCommand(0, 1)
        val confirmation = next(summary, PhotoConfirmationActivity::class.java).get()
        val number = PhotoModule.provideLifepicsV4ApiObservable(PhotoModule.provideLifePicsUrl(), OkHttpClient())
            .getOrderHistory(mapOf("userId" to UserManager(context).accountId!!)).blockingFirst().single().merchantOrderID
        assertTrue(texts(confirmation.window.decorView).toString(),
            texts(confirmation.window.decorView).containsAll(listOf("Order #$number", "$0.29", "8 Shore Dr")))
    }

    @Test
    fun `a quick print cancelled while its photos upload places no order`() {
        val options = printOptionsOfAPickedPhoto().get()
        options.findViewById<View>(R.id.photo_print_options_quick_print_container).performClick()
        val quickPrint = next(options, PhotoQuickPrintActivity::class.java).get()
        shadowOf(quickPrint).clickMenuItem(R.id.action_next)
        val summary = next(quickPrint, PhotoPrintSummaryActivity::class.java).get()
        summary.findViewById<View>(R.id.print_photos).performClick()
        starter.settleUntil { shadowOf(summary).peekNextStartedService() != null }
        summary.onCancel()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settle(500)

        // the upload service, created after the cancel went out, uploads every photo and reports no failure
        val upload = Robolectric.buildService(PhotoUploadService::class.java, shadowOf(summary).nextStartedService).create().startCommand(0, 1)
        starter.settleUntil { shadowOf(upload.get()).isStoppedBySelf }
        starter.settle(3000)
        assertTrue(generateSequence { shadowOf(summary).nextStartedActivity }.none { it.component?.className == PhotoConfirmationActivity::class.java.name })
        assertTrue(PhotoModule.provideLifepicsV4ApiObservable(PhotoModule.provideLifePicsUrl(), OkHttpClient())
            .getOrderHistory(mapOf("userId" to UserManager(context).accountId!!)).blockingFirst().isEmpty())
    }

    @Test
    fun `a custom print sets each photo's quantity, and its review goes on to the order summary`() {
        val options = printOptionsOfAPickedPhoto().get()
        options.findViewById<View>(R.id.photo_print_options_custom_print_container).performClick()
        val custom = next(options, PhotoCustomPrintActivity::class.java).get()
        custom.findViewById<View>(R.id.plus).performClick()
        custom.findViewById<View>(R.id.plus).performClick()
        assertEquals("2", custom.findViewById<TextView>(R.id.quantity).text.toString())
        assertEquals("$0.58", custom.findViewById<TextView>(R.id.photo_order_subtotal).text.toString())

        custom.findViewById<View>(R.id.next).performClick()
        val review = next(custom, PhotoCustomPrintReviewActivity::class.java).get()
        review.findViewById<View>(R.id.review_order).performClick()
        val summary = next(review, PhotoPrintSummaryActivity::class.java).get()
        assertEquals("$0.58", summary.findViewById<TextView>(R.id.total_cost).text.toString())
    }

    @Test
    fun `clearing a custom print's review deletes the picked photo's copy in the app's files`() {
        val options = printOptionsOfAPickedPhoto().get()
        options.findViewById<View>(R.id.photo_print_options_custom_print_container).performClick()
        val custom = next(options, PhotoCustomPrintActivity::class.java).get()
        custom.findViewById<View>(R.id.plus).performClick()
        custom.findViewById<View>(R.id.next).performClick()
        val review = next(custom, PhotoCustomPrintReviewActivity::class.java).get()
        shadowOf(review).clickMenuItem(R.id.action_clear)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        starter.settleUntil { !File(context.filesDir, "meijerphotoprint-beach.jpg").exists() }
    }

    /** The names on the selected photos screen's rows. */
    private fun rows(list: RecyclerView) = (0 until list.childCount)
        .map { list.getChildAt(it).findViewById<TextView>(R.id.selected_photo_name).text.toString() }

    @Test
    @Config(qualifiers = "h1600dp")
    fun `photos picked on the device are listed, a row opens its photo and a swiped row is removed`() {
        val landing = starter.openDrawerDestination(starter.startFromLauncher(), "Photo")
        starter.settleUntil { UserManager(context).accountId!!.isNotEmpty() }
        (landing.activity.findViewById<View>(R.id.add_photo).parent as View).performClick()
        val selected = next(landing.activity, PhotoSelectedActivity::class.java).get()
        // with no photo yet the screen opens the device's picker (once the photo database answers empty), which gives
        // back two of the gallery's photos
        starter.settleUntil { shadowOf(selected).peekNextStartedActivity() != null }
        val picker = shadowOf(selected).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val resolver = shadowOf(context.contentResolver)
        val picked = listOf("beach.jpg", "dunes.jpg").mapIndexed { i, name ->
            Uri.parse("content://gallery.example/photos/$i").also { uri ->
                val jpg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(1800, 1200, BufferedImage.TYPE_INT_RGB), "jpg", it) }
                resolver.registerInputStream(uri, ByteArrayInputStream(jpg.toByteArray()))
                resolver.setCursor(uri, object : BaseCursor() {
                    var row = -1
                    override fun getColumnIndex(column: String) = if (column == OpenableColumns.DISPLAY_NAME) 0 else -1
                    override fun moveToNext() = ++row == 0
                    override fun getString(column: Int) = name
                    override fun close() {}
                })
            }
        }
        val clip = ClipData.newRawUri("", picked[0]).apply { addItem(ClipData.Item(picked[1])) }
        shadowOf(selected).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = clip })

        // the save service's job, run as the system runs it (Robolectric's job scheduler keeps the job, not its work)
        context.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.service.className == SavePickedPhotoService::class.java.name }
        val service = Robolectric.buildService(SavePickedPhotoService::class.java).create().get()
        SavePickedPhotoService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            .invoke(service, Intent("com.selrinex.mobile.selrinex.service.action.FETCH_MULTIPLE_PICK").apply { clipData = clip })
        val list = selected.findViewById<RecyclerView>(R.id.selected_photos_list)
        starter.settleUntil { list.childCount == 2 }
        assertEquals(listOf("beach.jpg", "dunes.jpg"), rows(list))
        assertTrue(File(context.filesDir, "meijerphotoprint-dunes.jpg").length() > 0)

        list.getChildAt(0).performClick()
        val detail = next(selected, PhotoSelectedImageDetailActivity::class.java).get()
        assertEquals("beach.jpg", detail.intent.getParcelableExtra<Photo>("com.selrinex.intent.extra.PHOTO_IMAGE_DETAIL")!!.photoId)

        // a row swiped across the list, as a finger does
        val y = (list.getChildAt(0).top + list.getChildAt(0).bottom) / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 1000f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 1000f - it * 90f, it) }
        touch(MotionEvent.ACTION_UP, 100f, 11)
        starter.settleUntil { list.childCount == 1 }
        assertEquals(listOf("dunes.jpg"), rows(list))
    }

    @Test
    fun `going on with no photo picked gives the screen's own message`() {
        val landing = starter.openDrawerDestination(starter.startFromLauncher(), "Photo")
        starter.settleUntil { UserManager(context).accountId!!.isNotEmpty() }
        val add = landing.activity.findViewById<View>(R.id.add_photo).parent as View
        add.performClick()
        val pick = shadowOf(landing.activity).nextStartedActivity
        assertEquals(PhotoSelectedActivity::class.java.name, pick.component!!.className)
        val selected = Robolectric.buildActivity(PhotoSelectedActivity::class.java, pick).setup().get()
        starter.settle(1000)

        shadowOf(selected).clickMenuItem(R.id.action_next)
        assertEquals(context.getString(R.string.photo_alert_none_selected),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun `the selected photos screen opened by a guest closes without a crash`() {
        UserManager(context).clearSession()
        Robolectric.buildActivity(PhotoSelectedActivity::class.java).setup().destroy()
    }
}
