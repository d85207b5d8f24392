/*
 * The printed weekly ad of a publication: once the screen hands over the publication and asks for
 * the render, its printed pages and the items placed on them are read from the flyer service and
 * the state holds each page with its blocks (an item's place made relative to its page).
 */
package com.selrinex.mobile.weeklyad.printeractive.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdPrintPage
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.weeklyad.backend.WeeklyAdPagesLoader
import com.selrinex.mobile.weeklyad.printeractive.model.PrinterActiveBlockData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WeeklyAdPrinterActiveViewModel(
    private val pagesLoader: WeeklyAdPagesLoader,
) : ViewModel(), DefaultLifecycleObserver {

    sealed interface Action {
        data class SetPublication(val publication: WeeklyAdPublication) : Action
        data object RenderPdf : Action
    }

    data class Page(val number: Int, val width: Float, val height: Float, val blocks: List<PrinterActiveBlockData>)

    data class UiState(
        val title: String = "",
        val vehicleId: String = "",
        val pages: List<Page> = emptyList(),
        val isLoading: Boolean = false,
        val error: RetrofitException? = null,
    )

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state

    private var publication: WeeklyAdPublication? = null
    private val disposables = CompositeDisposable()

    fun onPdfRendererAction(action: Action) {
        when (action) {
            is Action.SetPublication -> {
                publication = action.publication
                state.value = state.value.copy(title = action.publication.title.orEmpty(),
                    vehicleId = action.publication.publicationId.toString())
            }
            Action.RenderPdf -> render(publication ?: return)
        }
    }

    private fun render(publication: WeeklyAdPublication) {
        state.value = state.value.copy(isLoading = true, error = null)
        disposables.add(pagesLoader.loadPagesAndProducts(publication.publicationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ content ->
                state.value = state.value.copy(isLoading = false,
                    pages = content.pages.map { page -> page(page, content.weeklyAdItems) })
            }, { error ->
                state.value = state.value.copy(isLoading = false, error = error.toRetrofitException())
            }))
    }

    private fun page(page: WeeklyAdPrintPage, items: List<WeeklyAdItem>) =
        Page(page.page, page.width, page.height, items.filter { it.page == page.page }.map { item ->
            val place = item.tapRect
            PrinterActiveBlockData(item.getItemID(), item.productName, place.left - page.left, place.top - page.top,
                place.width(), place.height())
        })

    override fun onCleared() {
        disposables.clear()
    }
}
