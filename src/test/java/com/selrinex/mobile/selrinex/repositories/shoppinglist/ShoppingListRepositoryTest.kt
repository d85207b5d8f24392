package com.selrinex.mobile.selrinex.repositories.shoppinglist

import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.models.ShoppingListItem
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.shoppinglist.di.NetworkModule
import com.selrinex.mobile.shoppinglist.service.ShoppingListService
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import standin.backend.StandInBackend

/** The shopping list repository against the stand-in backend's list service. */
class ShoppingListRepositoryTest {
    private lateinit var backend: StandInBackend
    private lateinit var service: ShoppingListService
    private lateinit var repository: ShoppingListRepository

    @Before
    fun start() {
        backend = StandInBackend.start()
        val account = backend.state.createAccount("repo@example.com", "secret", "Lee", "Shopper")
        val token = backend.state.issueUserToken(account)
        val api = NetworkModule.provideShoppingListApi(BackendSettings.serviceUrl("shoppinglist"), OkHttpClient())
        service = ShoppingListService(api, TokenProvider { Observable.just(token) })
        repository = ShoppingListRepository(service)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `adding an item again replaces its checked-off copy and leaves other rows`() {
        service.addItems(listOf(ShoppingListItemWireModel(itemDescription = "Milk", isComplete = true),
            ShoppingListItemWireModel(itemDescription = "Bread", isComplete = true))).blockingGet()

        val list = repository.replaceItem(ShoppingListItem().apply { itemDescription = "milk"; quantity = 3 })
            .blockingGet()

        assertEquals(listOf("Bread", "milk"), list.map { it.itemDescription })
        val milk = list.single { it.itemDescription == "milk" }
        assertEquals(3, milk.quantity)
        assertFalse(milk.isComplete)
    }
}
