package com.radiusnetworks.flybuy.sdk.di

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersDataStore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomersRepository
import com.radiusnetworks.flybuy.sdk.data.operations.ConfigOperation
import com.radiusnetworks.flybuy.sdk.data.operations.OrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteOrdersOperation
import com.radiusnetworks.flybuy.sdk.data.operations.RemoteSitesOperation
import com.radiusnetworks.flybuy.sdk.data.operations.SitesOperation
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.LocalOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersDataStore
import com.radiusnetworks.flybuy.sdk.data.order.RemoteOrdersRepository
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.LocalSitesRepository
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesDataStore
import com.radiusnetworks.flybuy.sdk.data.site.RemoteSitesRepository

object SdkModule {
    /**
     * Creates the [LocalOrdersRepository].
     *
     * @param context The context; its application context is used.
     */
    fun createLocalOrdersRepository(context: Context): LocalOrdersRepository {
        // Only the application context is kept, so the repository never holds an activity or
        // service that could be destroyed while the repository lives on.
        val appContext = context.applicationContext
        // This repository and the sites and customers repositories all go through
        // AppDatabase.getInstance with the application context, so one Room database backs local
        // orders, sites and customers.
        val roomDatabase = AppDatabase.getInstance(appContext)
        return LocalOrdersDataStore(roomDatabase)
    }

    /**
     * Creates the [LocalSitesRepository].
     *
     * @param context The context; its application context is used.
     */
    fun createLocalSitesRepository(context: Context): LocalSitesRepository {
        val appContext = context.applicationContext
        val roomDatabase = AppDatabase.getInstance(appContext)
        return LocalSitesDataStore(roomDatabase)
    }

    /**
     * Creates the [RemoteOrdersRepository].
     *
     * @param context The context; its application context is used.
     */
    fun createRemoteOrdersRepository(context: Context): RemoteOrdersRepository {
        val appContext = context.applicationContext
        return RemoteOrdersDataStore(appContext)
    }

    /**
     * Creates the [RemoteSitesRepository].
     *
     * @param context The context; its application context is used.
     */
    fun createRemoteSitesRepository(context: Context): RemoteSitesRepository {
        val appContext = context.applicationContext
        return RemoteSitesDataStore(appContext)
    }

    /**
     * Creates the [CustomersRepository].
     *
     * @param context The context; its application context is used.
     */
    fun createCustomersRepository(context: Context): CustomersRepository {
        val appContext = context.applicationContext
        // Only the customer DAO is passed on, but the application context is still handed to
        // CustomersDataStore as well.
        val customerDao = AppDatabase.getInstance(appContext).customerDao()
        return CustomersDataStore(customerDao, appContext)
    }

    /**
     * Creates the [ConfigOperation].
     *
     * @param context The context passed to the operation.
     */
    fun createConfigOperation(context: Context): ConfigOperation {
        // Unlike the other factories, the context is passed through unchanged, so a short-lived
        // context given here is what the operation receives.
        return ConfigOperation(context)
    }

    /**
     * Creates the [SitesOperation].
     *
     * @param localSitesRepository The local site repository.
     * @param remoteSitesRepository The remote site repository.
     */
    fun createSitesOperation(
        localSitesRepository: LocalSitesRepository,
        remoteSitesRepository: RemoteSitesRepository
    ): SitesOperation {
        // Local sites are passed as given, while remote sites are first wrapped in a
        // RemoteSitesOperation, so SitesOperation never calls the remote repository directly.
        return SitesOperation(localSitesRepository, makeRemoteSitesOperation(remoteSitesRepository))
    }

    /**
     * Creates the [OrdersOperation].
     *
     * @param localOrdersRepository The local order repository.
     * @param remoteOrdersRepository The remote order repository.
     */
    fun createOrdersOperation(
        localOrdersRepository: LocalOrdersRepository,
        remoteOrdersRepository: RemoteOrdersRepository
    ): OrdersOperation {
        // Follows the same shape as createSitesOperation: local orders as given, remote orders
        // wrapped in a RemoteOrdersOperation.
        return OrdersOperation(
            localOrdersRepository,
            makeRemoteOrdersOperation(remoteOrdersRepository)
        )
    }

    /**
     * Makes the [RemoteSitesOperation].
     *
     * @param remoteSitesRepository The remote site repository.
     */
    private fun makeRemoteSitesOperation(remoteSitesRepository: RemoteSitesRepository): RemoteSitesOperation {
        return RemoteSitesOperation(remoteSitesRepository)
    }

    /**
     * Makes the [RemoteOrdersOperation].
     *
     * @param remoteOrdersRepository The remote order repository.
     */
    private fun makeRemoteOrdersOperation(remoteOrdersRepository: RemoteOrdersRepository): RemoteOrdersOperation {
        return RemoteOrdersOperation(remoteOrdersRepository)
    }
}
