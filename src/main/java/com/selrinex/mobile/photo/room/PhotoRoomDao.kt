package com.selrinex.mobile.photo.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selrinex.mobile.photo.model.Photo
import io.reactivex.Flowable

/**
 * The photos picked for printing (table photos_to_print of [PhotoRoomDatabase]).
 */
@Dao
interface PhotoRoomDao {
    /**
     * Emits the picked photos now and again each time the table changes.
     */
    @get:Query("SELECT * FROM photos_to_print")
    val photosToPrint: Flowable<List<Photo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(photo: Photo)

    @Delete
    fun delete(photo: Photo)

    @Query("DELETE FROM photos_to_print")
    fun deleteAll()
}
