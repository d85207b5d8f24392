/*
 * Declares the Room database for the shopping flow: queued audit requests, coupons, cart totals
 * and cart items, all using the audit type converter, at schema version 5 with schema export on.
 * The companion holds the file name and a chain of four migrations that moves a database one step
 * at a time from version 1 to 5. Each migration's SQL must leave tables that match what Room
 * derives from the entities, or schema validation fails when the database opens. Room's generated
 * code implements the abstract DAO accessors.
 */
package mobile.selrinex.com.meijergo.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartTotals
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.service.datamodels.Coupon
import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingTypeConverter
import mobile.selrinex.com.meijergo.service.datamodels.audit.ItemQuantityDetailsRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.SpecialItemHandlingCodesRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.StartTripAuditLoggingRequest
import mobile.selrinex.com.meijergo.service.datamodels.audit.TransferToSSCORequest

/**
 * Raising version after an entity change needs a new Migration starting at 5, so the chain stays
 * unbroken.
 */
@Database(
    entities = [ItemQuantityDetailsRequest::class,
        OrderCancelledManuallyRequest::class,
        SpecialItemHandlingCodesRequest::class,
        StartTripAuditLoggingRequest::class,
        TransferToSSCORequest::class,
        Coupon::class,
        ShopAndScanCartTotals::class,
        ShopAndScanCartItem::class],
    version = 5,
    exportSchema = true
)
/**
 * Registered at database level, so these converters apply to every entity and DAO here.
 */
@TypeConverters(AuditLoggingTypeConverter::class)
abstract class ShopAndScanDatabase : RoomDatabase() {

    companion object {
        const val dataBaseName: String = "shop_and_scan_requests.db"

        /**
         * Creates coupon, cartItems and cartTotals; IF NOT EXISTS lets it run even if a table is
         * already there. Booleans are stored as INTEGER and dollar amounts as REAL. Coupon is
         * keyed by shopAndScanCartItemID, so there can be at most one coupon row per cart item.
         */
        val migrationFromOneToTwo: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `coupon` " +
                            "(`shopAndScanCartItemID` TEXT NOT NULL, " +
                            "`isSuggested` INTEGER NOT NULL, " +
                            "`isClipped` INTEGER NOT NULL, " +
                            "`isSpecialOffer` INTEGER NOT NULL, " +
                            "`selrinexOfferId` INTEGER NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`imageURL` TEXT, " +
                            "`largeImageURL` TEXT, " +
                            "`redemptionStartDate` TEXT NOT NULL, " +
                            "`redemptionEndDate` TEXT NOT NULL, " +
                            "PRIMARY KEY(`shopAndScanCartItemID`))"
                )

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cartItems` " +
                            "(`title` TEXT NOT NULL, " +
                            "`barcode` TEXT NOT NULL, " +
                            "`id` TEXT NOT NULL, " +
                            "`quantity` INTEGER NOT NULL, " +
                            "`canMultiply` INTEGER NOT NULL, " +
                            "`isTotalUnitPrice` INTEGER NOT NULL, " +
                            "`addedTimeInMillis` INTEGER NOT NULL, " +
                            "`totalPriceInDollars` REAL NOT NULL, " +
                            "`totalDepositInDollars` REAL NOT NULL, " +
                            "`totalSavingsInDollars` REAL NOT NULL, " +
                            "`unitPriceInDollars` REAL NOT NULL, " +
                            "`unitDepositInDollars` REAL NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )

                // cartTotals is keyed by an integer id.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cartTotals` " +
                            "(`id` INTEGER NOT NULL, " +
                            "`totalPrice` REAL NOT NULL, " +
                            "`totalSavings` REAL NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
            }
        }

        val migrationFromTwoToThree: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is the Kotlin string form of UNKNOWN, interpolated into the SQL, so
                // rows that already exist take that symbology.
                database.execSQL(
                    "ALTER TABLE cartItems ADD COLUMN symbology TEXT NOT NULL DEFAULT ${ShopAndScanBarcode.Symbology.UNKNOWN}"
                )
            }
        }

        val migrationFromThreeToFour: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Coupons that already exist get an added time of 0.
                database.execSQL(
                    "ALTER TABLE coupon ADD COLUMN addedTimeInMillis INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        val migrationFromFourToFive: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // All four new columns are nullable REAL with no default, so rows that already
                // exist hold NULL in each.
                database.execSQL(
                    "ALTER TABLE cartItems ADD COLUMN nowPrice REAL"
                )
                database.execSQL(
                    "ALTER TABLE cartItems ADD COLUMN wasPrice REAL"
                )
                database.execSQL(
                    "ALTER TABLE cartItems ADD COLUMN tmdInDollars REAL"
                )
                database.execSQL(
                    "ALTER TABLE cartItems ADD COLUMN totalTeamDiscountsInDollars REAL"
                )
            }
        }
    }

    /**
     * Each accessor returns a DAO that Room generates for this database.
     */
    abstract fun startTripRequestDao(): StartTripRequestDao

    abstract fun specialItemCodesRequestDao(): SpecialItemCodesRequestDao

    abstract fun itemQuantityDetailsRequestDao(): ItemQuantityDetailsRequestDao

    abstract fun orderCancelledRequestDao(): OrderCancelledRequestDao

    abstract fun transferToSSCORequestDao(): TransferToSSCORequestDao

    abstract fun shopAndScanCartItemDao(): ShopAndScanCartItemDao

    abstract fun shopAndScanCartTotalDao(): ShopAndScanCartTotalDao

    abstract fun couponDao(): CouponDao
}
