/*
 * Builds app-wide singletons by hand: a background thread pool, the Room database and its DAO, the
 * Places client, the log tree and the session binding. Each method builds a new object on every
 * call and keeps no state, so sharing one instance is up to the caller. The DAO provider needs a
 * database, which it takes from provideSelrinexRoomDatabase. The logger choice depends on
 * VersionUtils.isPromptEnabled() at the moment it is called.
 */
package com.selrinex.mobile.selrinex.dagger

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.room.Room
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.persistence.ShopperSession
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.room.dao.HomeCardManagementDao
import com.selrinex.mobile.serverapi.room.roomdatabase.SelrinexRoomDatabase
import com.selrinex.mobile.utils.VersionUtils
import com.selrinex.mobile.utils.logging.FileLogTreeProvider
import com.selrinex.mobile.utils.logging.LogTreeProvider
import com.selrinex.mobile.utils.logging.NoOpLogTreeProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@VisibleForTesting
object AppProvidersModule {
    /**
     * A cached pool makes threads only when no idle one is free, and it reuses them, so many tasks
     * at once can grow it without limit.
     */
    fun provideExecutorService(): ExecutorService {
        return Executors.newCachedThreadPool { r: Runnable -> newIdleThread(r) }
    }

    /**
     * Gives every pooled thread the same name and wraps the task so its priority is lowered first.
     */
    private fun newIdleThread(r: Runnable): Thread {
        return Thread(
            Runnable { runWithBackgroundPriority(r) },
            "Thread-Pool-Background-Idle"
        )
    }

    private fun runWithBackgroundPriority(runnable: Runnable) {
        // setThreadPriority acts on the calling thread, so it must run here, inside the new thread
        // and before the task starts.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }

    fun provideHomeCardManagementDao(selrinexRoomDatabase: SelrinexRoomDatabase): HomeCardManagementDao =
        selrinexRoomDatabase.homeCardManagementDao()

    /**
     * Migrations run in chains: 1 to 2, 2 to 4, then 4 to 5. A stored version that no chain starts
     * from, such as 3, goes to fallbackToDestructiveMigration, which drops and recreates the
     * tables and loses their rows.
     */
    fun provideSelrinexRoomDatabase(
        context: Context
    ): SelrinexRoomDatabase = Room.databaseBuilder(context, SelrinexRoomDatabase::class.java, "mma_room.db")
            .addMigrations(
                SelrinexRoomDatabase.MIGRATION_FROM_1_TO_2,
                SelrinexRoomDatabase.MIGRATION_FROM_2_TO_4,
                SelrinexRoomDatabase.MIGRATION_FROM_4_TO_5
            )
            .fallbackToDestructiveMigration()
            .build()

    fun provideGooglePlacesClient(context: Context): PlacesClient {
        // Places.initialize has to run before createClient, or client creation fails.
        Places.initialize(context, context.getString(R.string.google_maps_api_key))
        return Places.createClient(context)
    }

    fun provideLogger(context: Context): LogTreeProvider {
        return if (VersionUtils.isPromptEnabled()) NoOpLogTreeProvider()
        else FileLogTreeProvider(context)
    }

    /**
     * Returns the same UserManager instance, exposed as ShopperSession.
     */
    fun provideUserManager(userManager: UserManager): ShopperSession = userManager
}
