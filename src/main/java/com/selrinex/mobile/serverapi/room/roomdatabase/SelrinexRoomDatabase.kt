/*
 * Room database at schema version 6 with one entity and a matching DAO. Its companion exposes
 * migrations as static fields for a Room builder to register. They chain 1→2, 2→4, 4→5 and 5→6, so
 * upgrades from 1, 2, 4 or 5 reach version 6 step by step. Only the 1→2 step touches the entity's
 * table. The others create or drop tables that no entity here declares.
 */
package com.selrinex.mobile.serverapi.room.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.selrinex.mobile.serverapi.room.TypeConverter
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity

/**
 * The converters apply to every entity and DAO in this database.
 */
@TypeConverters(TypeConverter::class)
@Database(entities = [HomeCardManagementEntity::class], version = 6, exportSchema = true)
abstract class SelrinexRoomDatabase : RoomDatabase() {
    /**
     * Room generates the body of this abstract method.
     */
    abstract fun homeCardManagementDao(): HomeCardManagementDao

    companion object {
        @JvmField
        val MIGRATION_FROM_1_TO_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This SQL must match the entity's generated schema exactly (the Boolean stored as
                // INTEGER, both key columns), because Room checks the table after migrating. IF
                // NOT EXISTS keeps the step from failing when the table is already there.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `homecardmanagement` (`homeCardType` TEXT NOT NULL, " +
                        "`userDigitalId` INTEGER NOT NULL, `cardTitle` TEXT NOT NULL, " +
                        "`userGivenCardPosition` INTEGER NOT NULL, `isCardDismissed` INTEGER NOT NULL, " +
                        "`defaultCardPosition` INTEGER NOT NULL, PRIMARY KEY(`homeCardType`, `userDigitalId`))",
                )
            }
        }
        @JvmField
        val MIGRATION_FROM_2_TO_4: Migration = object : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This table has no entity in this database, and the 5→6 step drops it again.
                database.execSQL("CREATE TABLE IF NOT EXISTS `photos_to_print` (`photoId` TEXT NOT NULL, `uri` TEXT NOT NULL, `sourceType` TEXT NOT NULL, PRIMARY KEY(`photoId`))")
            }
        }
        @JvmField
        val MIGRATION_FROM_4_TO_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets the step succeed whether or not the table is present.
                database.execSQL("DROP TABLE IF EXISTS `products`")
            }
        }
        @JvmField
        val MIGRATION_FROM_5_TO_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This removes the table created in the 2→4 step, so a database that took every
                // step no longer has it at version 6.
                database.execSQL("DROP TABLE IF EXISTS `photos_to_print`")
            }
        }
    }
}
