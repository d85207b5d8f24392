package com.selrinex.mobile.photo.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selrinex.mobile.photo.model.Photo

/**
 * @see [Photo] for more info  about class schema.
 * @see [PhotoRoomDao] for database operations exposed via a Data Access object.
 */
@Database(entities = [Photo::class], version = 1, exportSchema = true)
abstract class PhotoRoomDatabase : RoomDatabase() {
    /**
     * Room generates the implementation; callers reach the photo table only through this DAO.
     */
    abstract fun photoDao(): PhotoRoomDao

    /**
     * Empty companion object kept so extensions can be declared on it elsewhere.
     */
    companion object
}
