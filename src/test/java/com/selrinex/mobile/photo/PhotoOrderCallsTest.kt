package com.selrinex.mobile.photo

import android.net.Uri
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.photo.commands.LifepicsV4API
import com.selrinex.mobile.photo.commands.LifepicsV4ApiObservable
import com.selrinex.mobile.photo.commands.lifepics.BatchAddItemsToPhotoCartCall
import com.selrinex.mobile.photo.commands.lifepics.SubmitOrderCall
import com.selrinex.mobile.photo.di.PhotoModule
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.model.PhotoPrint
import com.selrinex.mobile.photo.model.PrintFinish
import com.selrinex.mobile.photo.model.PrintOptions
import com.selrinex.mobile.photo.model.PrintProduct
import com.selrinex.mobile.photo.model.SourceType
import com.selrinex.mobile.photo.model.lifepicsV4.LifePicsUserIdRequest
import com.selrinex.mobile.photo.model.lifepicsV4.UploadImageRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

/**
 * Sending a print order to the print lab through the photo feature's calls, against the stand-in
 * backend: upload, add to cart, submit, then the order history.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoOrderCallsTest {
    private lateinit var backend: StandInBackend
    private lateinit var api: LifepicsV4ApiObservable
    private lateinit var uploadApi: LifepicsV4API
    private lateinit var userId: String

    private val glossy = PrintFinish("2537739-G", "glossy", 0.29)
    private val fourBySix = PrintProduct("2537739", "4x6 Print", listOf(glossy), 4f, 6f, 1f, 0.29, null)

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        val client = OkHttpClient()
        api = PhotoModule.provideLifepicsV4ApiObservable(PhotoModule.provideLifePicsUrl(), client)
        uploadApi = PhotoModule.provideLifepicsV4Api(PhotoModule.provideLifePicsUrl(), client)
        userId = api.getSelrinexUserId(LifePicsUserIdRequest(KEY, "shopper-1", "pat@example.com").queryParams)
            .blockingFirst().userId
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun print(photoId: String, lifepicsId: String?) =
        PhotoPrint(Photo(photoId, Uri.parse("file:///$photoId.jpg"), SourceType.DEVICE), PrintOptions(fourBySix)).apply {
            printOptions.selectedFinish = glossy
            printOptions.quantity = 2
            this.lifepicsId = lifepicsId
        }

    private fun upload(name: String): String =
        uploadApi.uploadImage(
            UploadImageRequest.Builder().userID(userId).fileBinaryArray("AAAA").fileName(name)
                .fileStreamSize("3").partnerSourceID(SOURCE).merchantID(MERCHANT).build(),
            KEY
        ).execute().body()!!.imageId

    @Test
    fun submittedOrderShowsInTheOrderHistory() {
        val added = BatchAddItemsToPhotoCartCall(api, KEY, MERCHANT)
            .getObservable(listOf(print("p1", upload("p1.jpg"))), userId, "29")
            .toList().blockingGet().single()
        val cart = (added as Resource.Success).data!!
        assertEquals(0.58, cart.subtotal, 0.001)

        val submitted = SubmitOrderCall(api, KEY, SOURCE).getObservable(cart.cartId, "Pat", "Printer", "6165550100")
            .blockingFirst()
        val orderNumber = submitted.data!!.merchantOrderNumber

        val history = api.getOrderHistory(mapOf("developerKey" to KEY, "userId" to userId)).blockingFirst()
        assertEquals(orderNumber, history.single().merchantOrderID)
        assertEquals("Selrinex #29", history.single().storeName)
    }

    @Test
    fun printWhoseImageWasNotUploadedEndsInAFailure() {
        val added = BatchAddItemsToPhotoCartCall(api, KEY, MERCHANT)
            .getObservable(listOf(print("p2", "IMG-never-uploaded")), userId, "29")
            .toList().blockingGet()
        assertTrue(added.single() is Resource.Failure)
    }

    private companion object {
        const val KEY = "developer-key"
        const val SOURCE = "partner-source"
        const val MERCHANT = "1001"
    }
}
