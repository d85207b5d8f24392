package com.selrinex.mobile.photo.manager

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.event.account.AccountEvent
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.model.PrintFinish
import com.selrinex.mobile.photo.model.PrintProduct
import com.selrinex.mobile.photo.model.SourceType
import com.selrinex.mobile.photo.room.PhotoRoomDatabase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Picking and managing photos to print: a photo picked twice is kept once, each picked photo gets one print of the
 * store's first product of its shape, a removed photo leaves the list and the stored rows, and signing out clears the
 * photos kept for printing.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoManagerTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhotoRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.photoDao()

    @Before
    fun runStoreWritesInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        database.close()
    }

    @Test
    fun pickedPhotosGetDefaultPrintsAndSignOutClearsThem() {
        val eventBus = RxEventBus()
        val manager = PhotoManager(dao, eventBus, RuntimeEnvironment.getApplication())
        val tall = Photo("p1", Uri.parse("file:///p1.jpg"), SourceType.DEVICE, 400, 600)
        val square = Photo("p2", Uri.parse("file:///p2.jpg"), SourceType.DEVICE, 500, 500)

        manager.addPhotos(listOf(tall, tall.copy(), square))
        assertEquals(2, manager.photoCount)
        assertEquals(setOf("p1", "p2"), dao.photosToPrint.blockingFirst().map { it.photoId }.toSet())

        val finishes = listOf(PrintFinish("2", "glossy", BigDecimal("0.10")))
        manager.setProducts(listOf(
            PrintProduct("101", "4x6", finishes, 4f, 6f, 1f, 0.30, null),
            PrintProduct("102", "5x5", finishes, 5f, 5f, 1f, 0.80, null),
        ))
        manager.rebuildPrints()
        assertEquals(2, manager.numberOfPrints)
        assertEquals(listOf("4x6", "5x5"), manager.prints.map { it.printOptions.printProduct.name })

        manager.removePhoto(square)
        assertEquals(listOf("p1"), dao.photosToPrint.blockingFirst().map { it.photoId })

        eventBus.post(AccountEvent.LoggedOut)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Photo>(), dao.photosToPrint.blockingFirst())
    }
}
