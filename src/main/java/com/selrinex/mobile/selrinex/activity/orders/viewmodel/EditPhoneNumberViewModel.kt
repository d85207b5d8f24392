package com.selrinex.mobile.selrinex.activity.orders.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.digitalshopping.api.orders.DigitalShoppingOrdersRepository
import com.selrinex.mobile.selrinex.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The order's contact phone number screen: checks the number the shopper typed, saves it on the
 * order, and asks before leaving the screen without saving.
 */
class EditPhoneNumberViewModel(
    private val ordersRepository: DigitalShoppingOrdersRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState

    /** Set once the shopper was asked about leaving; the next back request leaves. */
    private var leaveAsked = false

    fun handleAction(action: Action) {
        when (action) {
            is Action.SubmitRequested -> submit(action.phoneNumber, action.orderId)
            Action.BackRequested -> if (leaveAsked) {
                post(ViewState(event = eventOf(ViewEvent.Success)))
            } else {
                leaveAsked = true
                post(ViewState(event = eventOf(ViewEvent.Dismiss(R.string.edit_phone_number_leave_title,
                    R.string.edit_phone_number_leave_message, R.string.ok))))
            }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** A number is taken when its digits make a ten-digit number; it is sent as those digits. */
    private fun submit(phoneNumber: String, orderId: String) {
        val digits = phoneNumber.filter(Char::isDigit)
        if (digits.length != PHONE_DIGITS) {
            post(ViewState(event = eventOf(ViewEvent.Info(R.string.edit_phone_number_invalid_title,
                R.string.edit_phone_number_invalid_message, R.string.ok))))
            return
        }
        post(ViewState(isLoading = true, event = eventOf(ViewEvent.Loading)))
        ordersRepository.updatePhoneNumber(digits, orderId)
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val event = if (result is Resource.Success) {
                    ViewEvent.Success
                } else {
                    ViewEvent.Failure(R.string.order_details_error_title, R.string.edit_phone_number_failed_message,
                        R.string.edit_phone_number_retry, R.string.edit_phone_number_exit)
                }
                post(ViewState(event = eventOf(event)))
            }, { error ->
                Timber.e(error)
                post(ViewState(event = eventOf(ViewEvent.Failure(R.string.order_details_error_title,
                    R.string.edit_phone_number_failed_message, R.string.edit_phone_number_retry, R.string.edit_phone_number_exit))))
            })
            .disposeWith(disposables)
    }

    private fun post(state: ViewState) = _viewState.postValue(state)

    private fun eventOf(event: ViewEvent) = SingleEvent<ViewEvent>().apply { setContent(event) }

    data class ViewState(
        val isLoading: Boolean = false,
        val event: SingleEvent<ViewEvent> = SingleEvent(),
    )

    sealed class Action {
        data class SubmitRequested(val phoneNumber: String, val orderId: String) : Action()
        object BackRequested : Action()
    }

    sealed class ViewEvent {
        object Loading : ViewEvent()
        object Success : ViewEvent()

        data class Failure(
            @StringRes val titleRes: Int,
            @StringRes val messageRes: Int,
            @StringRes val positiveRes: Int,
            @StringRes val negativeRes: Int,
        ) : ViewEvent()

        data class Info(
            @StringRes val titleRes: Int,
            @StringRes val messageRes: Int,
            @StringRes val positiveRes: Int,
        ) : ViewEvent()

        data class Dismiss(
            @StringRes val titleRes: Int,
            @StringRes val messageRes: Int,
            @StringRes val positiveRes: Int,
        ) : ViewEvent()
    }

    private companion object {
        const val PHONE_DIGITS = 10
    }
}
