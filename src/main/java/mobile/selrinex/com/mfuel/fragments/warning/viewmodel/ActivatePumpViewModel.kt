/*
 * Drives the pump activation screen: onAction starts an activation or handles back, and the
 * outcome is exposed as a single ViewState. startActivation stores a new transaction id on
 * TripManager, marks the response Loading and subscribes to the repository on the main thread. A
 * SUCCESS response becomes Finished plus a success event. Any other response or stream error
 * becomes Failure plus an error event with its WarningType. Both LiveData sources feed a
 * MediatorLiveData that recomputes the ViewState on every change.
 */
package mobile.selrinex.com.mfuel.fragments.warning.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.warning.models.WarningType
import mobile.selrinex.com.mfuel.managers.TripManager
import mobile.selrinex.com.mfuel.service.repositories.PumpRepository
import mobile.selrinex.com.mfuel.service.response.ActivatePumpResponse
import mobile.selrinex.com.mfuel.service.response.ResponseId
import mobile.selrinex.com.mfuel.udf.Resource
import mobile.selrinex.com.mfuel.udf.UIEvent
import timber.log.Timber

class ActivatePumpViewModel(
    private val tripManager: TripManager,
    private val pumpRepository: PumpRepository
) : ViewModel() {

    /**
     * Holds the activation subscription so onCleared can dispose it and stop callbacks after the
     * ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Defaults show the spinner, hide the warning and use generic failure messages until a
     * response supplies a WarningType.
     */
    data class ViewState(
        @StringRes val primaryMessage: Int = R.string.activation_failed_message_primary,
        @StringRes val secondaryMessage: Int = R.string.activation_failed_message_secondary,
        val progressBarVisibility: Int = View.VISIBLE,
        val warningViewVisibility: Int = View.GONE,
        val activatePumpUIEvent: UIEvent<ActivatePumpUIEvent>? = null
    )

    /**
     * Seeded with a default so the let in updateViewState always has a base value to copy.
     */
    private val _viewState = MediatorLiveData<ViewState>().apply {
        value = ViewState()
    }
    /**
     * Observers get a new emission only when the ViewState differs under data class equality.
     */
    val viewState: LiveData<ViewState> = _viewState.distinctUntilChanged()

    private val activatePumpUIEvent = MutableLiveData<UIEvent<ActivatePumpUIEvent>>()
    private val activatePumpResponse = MutableLiveData<Resource<ActivatePumpResponse?>?>()

    init {
        // Either source changing triggers a full recompute, so the ViewState always reflects both
        // latest values together.
        _viewState.addSource(activatePumpUIEvent, ::onUiEventChanged)
        _viewState.addSource(activatePumpResponse, ::onResponseChanged)
    }

    private fun onResponseChanged(resource: Resource<ActivatePumpResponse?>?) {
        updateViewState()
    }

    private fun onUiEventChanged(event: UIEvent<ActivatePumpUIEvent>?) {
        updateViewState()
    }

    // Rebuilds the view state from the latest response and UI event
    private fun updateViewState() {
        _viewState.value = _viewState.value?.let { value ->
            val warningType = activatePumpResponse.value?.data?.responseID?.let {
                WarningType.toWarningType(it)
            }
            val primary = warningType?.primaryMessage ?: value.primaryMessage
            val secondary = warningType?.secondaryMessage ?: value.secondaryMessage

            val viewState = value.copy(
                primaryMessage = primary,
                secondaryMessage = secondary,
                progressBarVisibility = if (activatePumpResponse.value is Resource.Loading) View.VISIBLE else View.GONE,
                warningViewVisibility = if (activatePumpResponse.value is Resource.Failure) View.VISIBLE else View.GONE,
                activatePumpUIEvent = activatePumpUIEvent.value
            )

            viewState
        }
    }

    fun onAction(activatePumpAction: ActivatePumpAction) {

        if (activatePumpAction is ActivatePumpAction.StartPumpActivation) {
            // A null or Failure state lets activation start, so a failed attempt can be retried
            // while duplicates are ignored.
            if (activatePumpResponse.value is Resource.Loading || activatePumpResponse.value is Resource.Finished)
                return

            startActivation()
        } else if (activatePumpAction is ActivatePumpAction.OnBackPressed) {
            // Back leaves for pump info once the warning is shown; otherwise it asks to confirm
            // cancelling.
            if (viewState.value?.warningViewVisibility == View.VISIBLE) {
                activatePumpUIEvent.value = UIEvent.create(ActivatePumpUIEvent.NavigateToPumpInfo)
            } else {
                activatePumpUIEvent.value = UIEvent.create(ActivatePumpUIEvent.ShowCancelPumpAlert)
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    private fun startActivation() {

        // Each attempt gets a fresh id. onActivationError later reads it from TripManager, so it
        // must be set before subscribing.
        val transactionId = UUID.randomUUID()
        tripManager.transactionId = transactionId

        // Loading carries over the previous data, keeping messages derived from the last response.
        activatePumpResponse.value = Resource.Loading(activatePumpResponse.value?.data)

        val disposable = pumpRepository.activatePump()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleActivationResponse(it) }, { onActivationError(it) })

        compositeDisposable.add(disposable)
    }

    private fun handleActivationResponse(response: ActivatePumpResponse) {

        // Any responseID other than SUCCESS goes through the same failure path as a stream error,
        // with no Throwable.
        if (response.responseID != ResponseId.SUCCESS) {
            activatePumpResponse.value?.data?.copy(responseID = response.responseID)
            handleActivationFailure(null, response)
        } else {
            activatePumpResponse.value = Resource.Finished(response)
            activatePumpUIEvent.value =
                UIEvent.create(ActivatePumpUIEvent.PumpSuccessfullyActivated)
        }
    }

    private fun onActivationError(e: Throwable) {
        handleActivationFailure(
            e,
            ActivatePumpResponse.createActivationFailedResponse(tripManager.transactionId!!)
        )
    }

    private fun handleActivationFailure(e: Throwable?, response: ActivatePumpResponse) {
        Timber.e(e)

        // Failure makes the warning view visible, and the recompute maps this response's id to the
        // messages.
        activatePumpResponse.postValue(Resource.Failure(response))

        activatePumpUIEvent.postValue(
            UIEvent.create(
                ActivatePumpUIEvent.PumpActivationError(
                    WarningType.toWarningType(
                        response.responseID
                    )!!
                )
            )
        )
    }
}
