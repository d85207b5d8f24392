/*
 * Drives the checkout screen, which shows a PDF417 barcode and waits for the order transfer to
 * finish. Actions from the view arrive through onAction. Status polling runs on RxJava and cart
 * recreation runs through the provided process, and both report back by posting into two LiveData
 * sources. A MediatorLiveData merges those sources into one view state, copying the previous state
 * so the barcode built once in init is kept. The transactionCallsCompleted flag is shared by the
 * timeout timer, the polling loop and the status handler, and OnPause cancels both Rx
 * subscriptions.
 */
package mobile.selrinex.com.meijergo.fragments.checkout.viewmodels

import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider
import mobile.selrinex.com.meijergo.managers.AnalyticsManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.processes.RecreateCartProcess
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.TransactionStatusResponse
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.udf.Resource
import mobile.selrinex.com.meijergo.udf.UIEvent

/**
 * Seconds each status response is held before it is handled and the next request is made, so polls
 * run about every two seconds plus request time.
 */
private const val DELAY = 2L
/**
 * Seconds after polling starts when the flag flips, so the next incomplete response is reported as
 * a timeout; at about two seconds per poll that is roughly thirty requests.
 */
private const val TIMEOUT = 60L

class NextGenCheckoutViewModel(
    private val tripManager: TripManager,
    private val shoppingTripRepository: NextGenShoppingTripRepository,
    recreateCartProcessProvider: RecreateCartProcessProvider
) : ViewModel() {

    private val analyticsManager = AnalyticsManager(tripManager.userID)
    /**
     * Set true either by the timer after TIMEOUT or by a completed transfer; it stops repeatUntil
     * and decides whether an incomplete response means timeout.
     */
    private var transactionCallsCompleted = false
    private val disposables = CompositeDisposable()
    /**
     * Holds the single state the view renders; its only writers are init and updateViewState.
     */
    private val _nextGenCheckoutViewState = MediatorLiveData<NextGenCheckoutViewState>()
    private val recreateCartProcess = recreateCartProcessProvider.recreateCartProcess

    val nextGenCheckoutViewState: LiveData<NextGenCheckoutViewState> = _nextGenCheckoutViewState

    /**
     * Registered as a mediator source during construction, so every event set or posted here
     * rebuilds the view state with the wrapped event attached.
     */
    private val nextGenCheckoutUIEvent = MutableLiveData<UIEvent<NextGenCheckoutUIEvent>>().apply {
        _nextGenCheckoutViewState.addSource(this) { updateViewState() }
    }

    private val orderState = MutableLiveData<Resource<OrderState>>().apply {
        _nextGenCheckoutViewState.addSource(this) { updateViewState() }
    }

    /**
     * Runs after both sources are registered and gives updateViewState a non-null base; without it
     * the ?.copy would leave the state null.
     */
    init {
        _nextGenCheckoutViewState.value = NextGenCheckoutViewState(
            barcodePDFBitMatrix = createBarcode()
        )
    }

    /**
     * A null order resource falls back to DEFAULT, and the spinner shows only while the resource
     * is Loading, so Success and Failure both hide it.
     */
    private fun updateViewState() {
        _nextGenCheckoutViewState.value = _nextGenCheckoutViewState.value?.copy(
            orderState = orderState.value?.data ?: OrderState.DEFAULT,
            nextGenCheckoutUIEvent = nextGenCheckoutUIEvent.value,
            loadingVisibility = if (orderState.value is Resource.Loading) View.VISIBLE else View.GONE,
            errorBackButtonTextRes = if (isTripRetrieved()) R.string.meijergolib_back_to_order_summary
            else R.string.meijergolib_back_to_cart
        )
    }

    /**
     * If encoding throws WriterException, the state carries a null matrix instead of failing
     * construction.
     */
    private fun createBarcode(): BitMatrix? {
        return try {
            BarcodeEncoder().encode(
                createBarcodeContent(),
                BarcodeFormat.PDF_417,
                100,
                100,
                mapOf(EncodeHintType.MARGIN to 0)
            )
        } catch (e: WriterException) {
            null
        }
    }

    private fun createBarcodeContent(): String {
        // Joins the trip ID and perks barcode, e.g. trip 42 and code 123 give ShopAndScan_42_123.
        return String.format("ShopAndScan_%s_%s", tripManager.tripID, tripManager.mPerksBarcode)
    }

    fun onAction(action: NextGenCheckoutAction) {
        when (action) {
            NextGenCheckoutAction.GetTransactionStatus -> requestTransactionStatus()
            // A retry reuses the same polling path, which resets the layout to DEFAULT and
            // restarts the timeout.
            NextGenCheckoutAction.RetryTransactionTransfer -> requestTransactionStatus()
            NextGenCheckoutAction.StartNewTrip -> {
                // Trip info is cleared before the event is set, so observers reacting to
                // StartingNewTrip run after the clear.
                tripManager.clearTripInfo()
                nextGenCheckoutUIEvent.value = UIEvent.create(NextGenCheckoutUIEvent.StartingNewTrip)
            }
            NextGenCheckoutAction.RetrieveMyCart -> {
                // Keeps whatever order layout is showing while the spinner appears.
                orderState.postValue(Resource.Loading(orderState.value?.data ?: OrderState.DEFAULT))
                recreateCartProcess.execute(
                    {
                        orderState.postValue(Resource.Success(OrderState.DEFAULT))
                        // Once the cart is rebuilt, polling restarts from DEFAULT.
                        requestTransactionStatus()
                    },
                    {
                        orderState.postValue(Resource.Failure(OrderState.FAILURE))
                    }
                )
            }
            NextGenCheckoutAction.OnPause -> {
                // clear rather than dispose keeps the CompositeDisposable usable, so a later
                // GetTransactionStatus can add new subscriptions.
                disposables.clear()
                recreateCartProcess.cleanup()
            }
            NextGenCheckoutAction.OnTimeOutBackButtonClick -> {
                // Uses the same trip check as errorBackButtonTextRes, so the navigation matches
                // the button label.
                if (isTripRetrieved()) {
                    nextGenCheckoutUIEvent.value = UIEvent.create(NextGenCheckoutUIEvent.BackToSummary)
                } else {
                    nextGenCheckoutUIEvent.value = UIEvent.create(NextGenCheckoutUIEvent.BackToCart)
                }
            }
        }
    }

    private fun requestTransactionStatus() {
        orderState.postValue(Resource.Success(OrderState.DEFAULT))
        transactionCallsCompleted = false
        // The timer only flips the flag; the poll loop sees it when its current pass completes.
        disposables.add(
            Single
                .timer(TIMEOUT, TimeUnit.SECONDS)
                .subscribe { _, _ ->
                    transactionCallsCompleted = true
                }
        )
        // Each pass requests status, waits DELAY, hands the response to onTransactionStatus, then
        // repeatUntil checks the flag and resubscribes if it is false. An error ends the loop and
        // goes to onTransferError. With no observeOn, handlers may run off the main thread, hence
        // postValue in them.
        disposables.add(
            shoppingTripRepository
                .getShoppingTripTransactionStatus()
                .delay(DELAY, TimeUnit.SECONDS)
                .repeatUntil { transactionCallsCompleted }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { onTransactionStatus(it) },
                    { onTransferError(it) }
                )
        )
    }

    private fun isTripRetrieved(): Boolean = tripManager.tripState == TripState.RETRIEVED ||
            tripManager.tripState == TripState.SUCCESS

    private fun onTransferError(e: Throwable) {
        // Wrapped as Success rather than Failure, so the spinner hides and the FAILURE layout
        // shows; the store number goes with the analytics page.
        orderState.postValue(Resource.Success(OrderState.FAILURE))
        analyticsManager.trackPage(
            "shop and scan transfer failure",
            HashMap(mapOf("storeID" to tripManager.storeNumber.toString()))
        )
    }

    private fun onTransactionStatus(response: TransactionStatusResponse) {
        // A complete transfer wins first. An incomplete one after the timeout reports TIMEOUT. An
        // incomplete one before the timeout changes nothing, so polling continues.
        when {
            response.isTransferComplete -> {
                // Stops repeatUntil after this response.
                transactionCallsCompleted = true
                orderState.postValue(Resource.Success(OrderState.SUCCESS))
                // Stores the transfer time as milliseconds since the epoch.
                tripManager.transferOrderTime = Date().time
                onCheckoutSuccess()
                analyticsManager.trackPage(
                    "shop and scan transfer success",
                    HashMap(mapOf("storeID" to tripManager.storeNumber.toString()))
                )
            }
            !response.isTransferComplete && transactionCallsCompleted -> {
                orderState.postValue(Resource.Success(OrderState.TIMEOUT))
                analyticsManager.trackPage(
                    "shop and scan transfer timeout",
                    HashMap(mapOf("storeID" to tripManager.storeNumber.toString()))
                )
            }
        }
    }

    private fun onCheckoutSuccess() {
        tripManager.apply {
            checkoutSuccessCount++
            if (checkoutSuccessCount % 3 == 0) {
                nextGenCheckoutUIEvent.postValue(UIEvent.create(NextGenCheckoutUIEvent.ShowCustomerSurveyDialog))
            }
        }
    }

    /**
     * View state class for the UI.
     */
    data class NextGenCheckoutViewState(
        val barcodePDFBitMatrix: BitMatrix?,
        val orderState: OrderState = OrderState.DEFAULT,
        val nextGenCheckoutUIEvent: UIEvent<NextGenCheckoutUIEvent>? = null,
        val loadingVisibility: Int = View.GONE,
        @StringRes val errorBackButtonTextRes: Int = R.string.meijergolib_back_to_cart
    )

    /**
     * Each state makes exactly one of the four layouts VISIBLE and the rest GONE, so the view can
     * apply all four values directly.
     */
    enum class OrderState constructor(
        val defaultLayoutVisibility: Int,
        val successLayoutVisibility: Int,
        val failureLayoutVisibility: Int,
        val timeoutLayoutVisibility: Int,
    ) {
        DEFAULT(View.VISIBLE, View.GONE, View.GONE, View.GONE),
        SUCCESS(View.GONE, View.VISIBLE, View.GONE, View.GONE),
        FAILURE(View.GONE, View.GONE, View.VISIBLE, View.GONE),
        TIMEOUT(View.GONE, View.GONE, View.GONE, View.VISIBLE)
    }
}
