package com.selrinex.mobile.selrinex.activity.find.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.digitalshopping.api.cart.CartService
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.models.Department
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The department tiers screen: the department tree from the product service, one page (tier) per
 * department the shopper opened, and the cart icon for a signed-in shopper.
 */
class DepartmentTierViewModel(
    private val productsRepository: ProductRepository,
    private val userManager: UserManager,
    private val cartRepository: CartService,
) : ViewModel() {

    data class ViewState(
        val tiers: List<DepartmentItemDecorator> = emptyList(),
        val selectedTier: Int = 0,
        val isLoading: Boolean = true,
        val hasError: Boolean = false,
        val cartDecorator: CartDecorator = CartDecorator(),
    )

    sealed class ViewEvent {
        /** A department without further tiers was picked: its products come next. */
        data class ShowProducts(val department: Department) : ViewEvent()
    }

    private val disposables = CompositeDisposable()
    private var current = ViewState(cartDecorator = CartDecorator(userManager.isLoggedIn))
    private val state = MutableLiveData(current)
    private val eventChannel = LiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> get() = state
    val events: LiveData<ViewEvent> get() = eventChannel

    init {
        loadDepartments()
        if (userManager.isLoggedIn) {
            cartRepository.cartCountStream
                .subscribeOn(Schedulers.io())
                .subscribe({ count -> update { it.copy(cartDecorator = CartDecorator(true, count)) } }, Timber::e)
                .disposeWith(disposables)
        }
    }

    fun loadDepartments() {
        update { it.copy(isLoading = true, hasError = false) }
        productsRepository.loadCategories()
            .subscribeOn(Schedulers.io())
            .subscribe({ onDepartments(it) }, { onDepartments(Resource.Failure(error = it)) })
            .disposeWith(disposables)
    }

    private fun onDepartments(resource: Resource<Department>) {
        val root = (resource as? Resource.Success)?.data
        if (root == null) {
            Timber.e((resource as? Resource.Failure)?.error)
            update { it.copy(isLoading = false, hasError = true) }
        } else {
            update { it.copy(tiers = listOf(DepartmentItemDecorator(root)), selectedTier = 0, isLoading = false, hasError = false) }
        }
    }

    /**
     * A department with further tiers opens its tier after the page it was picked on (pages past
     * that one close); the page's own department (its first row) and a department without tiers
     * show products. The last page holding the department is the one it was picked on.
     */
    fun onAction(action: DepartmentListItem.Action.GoTo) {
        val picked = action.departmentItemDecorator
        val tiers = current.tiers
        val page = tiers.indexOfLast { it == picked || picked in it.children() }
        if (page < 0 || tiers[page] == picked || picked.children().isEmpty()) {
            eventChannel.value = ViewEvent.ShowProducts(picked.department())
            return
        }
        update { it.copy(tiers = tiers.take(page + 1) + picked, selectedTier = page + 1) }
    }

    @Synchronized
    private fun update(reducer: (ViewState) -> ViewState) {
        current = reducer(current)
        state.postValue(current)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
