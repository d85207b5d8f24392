package com.selrinex.mobile.shoppinglist.service

import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.shoppinglist.di.NetworkModule
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.backend.StandInBackend

/** The shopping list service (ShoppingListService, listmanagement/api/...) against the stand-in backend. */
class ShoppingListJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var service: ShoppingListService

    @Before
    fun start() {
        backend = StandInBackend.start()
        val account = backend.state.createAccount("list@example.com", "secret", "Lee", "Shopper")
        val token = backend.state.issueUserToken(account)
        val api = NetworkModule.provideShoppingListApi(BackendSettings.serviceUrl("shoppinglist"), OkHttpClient())
        service = ShoppingListService(api, TokenProvider { Observable.just(token) })
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `an added item is on the list, is checked off and edited, and goes when removed`() {
        val added = service.addItem(ShoppingListItemWireModel(itemDescription = "Milk", quantity = 2))
            .blockingGet().updateConfirmations.single()
        assertTrue(added.listItemId != 0L)

        service.markItemCompleted(added).blockingGet()
        val onList = service.getItems().blockingGet().single()
        assertEquals("Milk", onList.itemDescription)
        assertEquals(2, onList.quantity)
        assertTrue(onList.isComplete && onList.listItemId == added.listItemId)

        assertEquals(5, service.updateItem(onList.copy(quantity = 5)).blockingGet().quantity)
        service.deleteItem(onList).blockingGet()
        assertTrue(service.getItems().blockingGet().isEmpty())
    }

    @Test
    fun `clearing completed items keeps the open ones, clearing all empties the list`() {
        service.addItems(listOf(ShoppingListItemWireModel(itemDescription = "Eggs"),
            ShoppingListItemWireModel(itemDescription = "Bread"))).blockingGet()
        service.markItemCompleted(service.getItems().blockingGet().first { it.itemDescription == "Eggs" }).blockingGet()

        service.deleteCompletedItems().blockingGet()
        assertEquals(listOf("Bread"), service.getItems().blockingGet().map { it.itemDescription })

        service.deleteAllItems().blockingGet()
        assertTrue(service.getItems().blockingGet().isEmpty())
    }
}
