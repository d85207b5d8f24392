package com.selrinex.mobile.photo

import android.net.Uri
import androidx.room.Room
import com.selrinex.mobile.photo.model.Photo
import com.selrinex.mobile.photo.model.SourceType
import com.selrinex.mobile.photo.room.PhotoRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The picked photos kept for printing: a photo picked twice is kept once (in no set order), a removed photo leaves
 * the list, and clearing empties it; the list is read again after each change.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRoomDaoTest {
    @Test
    fun pickedPhotosFollowInsertDeleteAndClear() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PhotoRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = database.photoDao()
        val first = Photo("p1", Uri.parse("file:///p1.jpg"), SourceType.DEVICE)
        val second = Photo("p2", Uri.parse("content://media/p2"), SourceType.LIFE_PICS)

        dao.insert(first)
        dao.insert(second)
        dao.insert(first)
        assertEquals(setOf(first, second), dao.photosToPrint.blockingFirst().toSet())

        dao.delete(first)
        assertEquals(listOf(second), dao.photosToPrint.blockingFirst())

        dao.deleteAll()
        assertEquals(emptyList<Photo>(), dao.photosToPrint.blockingFirst())
        database.close()
    }
}
