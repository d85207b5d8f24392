/*
 * Backs a store detail screen: it binds one StoreDetails into observable fields for data binding,
 * and reports user actions and progress to a StoreDetailListener. bindStore is the single path
 * that fills the fields, run from the constructor and again after loadStore fetches a store by id.
 * setPreferredStore, the call and map actions all read the storeDetails it stores. RxJava
 * subscriptions from loads and preferred-store updates share one CompositeDisposable that dispose
 * and cancelLoading clear. Subclasses override the protected open update hooks to change how each
 * section is filled.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.response.accountServer.UpdateStoreResponse
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountUpdateStoreCall
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.PhoneFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale
import java.util.Objects

/**
 * ViewModel for store detail views
 */
open class StoreDetailViewModel(
    details: StoreDetails?,
    protected val listener: StoreDetailListener,
    private val analyticsEngine: AnalyticsTracker,
    private val userManager: UserManager,
    private val storeInfoRepository: StoreInfoRepository,

    ) : PharmacyProgramViewModel2(R.layout.store_detail_content) {
  /**
   * Replaced only inside bindStore and normalizeStoreDetails; null until a non-null store has been
   * bound.
   */
  var storeDetails: StoreDetails? = null
    private set

  /**
   * Holds both the store-info load and the preferred-store update calls, so clearing it stops
   * either one.
   */
  protected val disposables = CompositeDisposable()

  /**
   * Written with postValue, so the hours presenter reaches observers asynchronously on the main
   * thread.
   */
  private val mutableDetails = MutableLiveData<StoreHoursPresenter>()
  val details: LiveData<StoreHoursPresenter> = mutableDetails

  val fuelRegular = ObservableField<FuelItem>()
  val fuelMidgrade = ObservableField<FuelItem>()
  val fuelPremium = ObservableField<FuelItem>()
  val fuelDiesel = ObservableField<FuelItem>()
  val fuelE85 = ObservableField<FuelItem>()

  val hoursExpanded = ObservableBoolean(false)

  val showPharmacy = ObservableBoolean(false)
  val showCurbside = ObservableBoolean(false)
  val showBakery = ObservableBoolean(false)
  val showOptical = ObservableBoolean(false)
  val showPhotoCenter = ObservableBoolean(false)
  /**
   * Unlike the service flags, this starts true and is not changed in this class.
   */
  val storeVisible = ObservableBoolean(true)
  val showLoyalty = ObservableBoolean(false)

  val storeName = ObservableField("")
  val milesText = ObservableField("")
  val addressText = ObservableField("")
  val hoursText = ObservableField("")
  val hoursAvailable = ObservableBoolean(false)
  val phoneText = ObservableField("")
  val showHours = ObservableBoolean(false)
  /**
   * Holds a string resource id, not text, so the layout resolves the label.
   */
  val selectButtonLabel = ObservableInt(R.string.store_details_make_this_your_store)
  val selectButtonVisible = ObservableBoolean(false)
  val pharmacyPhoneText = ObservableField("")
  val callVisible = ObservableBoolean(false)
  /**
   * Starts true and becomes false as soon as any store is bound.
   */
  val preferredVisible = ObservableBoolean(true)

  init {
    // A null constructor argument leaves every field at its default until loadStore succeeds.
    bindStore(details)
  }

  /**
   * The response body is ignored; the locally held store is reported as selected.
   */
  private fun onStoreUpdated(response: UpdateStoreResponse) {
    listener.onStoreSelected(storeDetails)
    listener.showProgress(false, 0)
  }

  private fun bindStore(storeDetails: StoreDetails?) {
    // A null store changes nothing, including the listener, so earlier bound values stay visible.
    if (storeDetails == null) return

    preferredVisible.set(false)
    this.storeDetails = storeDetails

    // Built after storeDetails is assigned, because buildHoursInfo reads the field and returns an
    // empty presenter when it is null.
    mutableDetails.postValue(buildHoursInfo())

    normalizeStoreDetails(storeDetails)

    storeDetails.name?.takeUnless { it.isBlank() }?.also { storeName.set(it) }

    // Only positive distances are shown, with one decimal in US format: 2.345 becomes "2.3 mi".
    // Zero, negative or missing distances keep the previous text.
    storeDetails.milesFrom?.toDouble()?.takeIf { it > 0 }?.also {
      milesText.set(
          String.format(Locale.US, "%.1f mi", it)
      )
    }

    updateAddress(storeDetails)
    updatePhone(storeDetails)
    updateHours(storeDetails)
    updateSelectButton(storeDetails)
    resetVisibility(storeDetails)

    // Called last, after every observable field has been updated.
    listener.onStoreBound(storeDetails)
  }

  /**
   * Logged-in users save the store on the server; everyone else only selects it locally, tracked
   * as the store "for today".
   */
  open fun setPreferredStore() {
    if (storeDetails == null) return

    // The body ends with return, so it runs at most once and acts as a logged-in check.
    while (userManager.isLoggedIn()) {
      listener.showProgress(true, messageId = R.string.updating_preferred_store)
      AccountUpdateStoreCall(
          userManager.getDigitalId(),
          storeDetails?.storeId ?: 0
      ).execute(
          { onStoreUpdated(it) },
          {
            // On failure the progress shown above must be hidden before the error is shown.
            Timber.e(it, "Failed to update store")
            listener.showProgress(false, 0)
            listener.showError(R.string.store_details_error_saving_store_msg)
          }
      ).disposeWith(disposables)

      // Tracked as soon as the request is started, not when it succeeds.
      analyticsEngine.trackEventWithItems(
          com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction("event: set preferred store"),
          com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage("account"),
          com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection("find store"),
          com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra("storeID", storeDetails?.storeId?.toString())
      )

      return
    }

    listener.onStoreSelected(storeDetails)

    analyticsEngine.trackEventWithItems(
        com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction("event: set store for today"),
        com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createPage("account"),
        com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createSection("find store"),
        com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra("storeID", storeDetails?.storeId?.toString())
    )
  }

  fun callPharmacy() {
    // A missing pharmacy number returns silently, while a number that fails validation shows an
    // error.
    val validPhone = storeDetails?.pharmacyPhone ?: return
    if (PhoneFormatter.isValidPhone(validPhone)) {
      listener.dialNumber(validPhone)
    } else {
      listener.showError(R.string.store_details_phone_number_invalid_msg)
    }
  }

  open fun callStore() {
    if (storeDetails == null) return
    // Null and invalid store numbers both fall through to the error message.
    val number = storeDetails?.storePhoneNumber.takeIf { PhoneFormatter.isValidPhone(it) }
    number?.let { listener.dialNumber(it) }
        ?: listener.showError(R.string.store_details_phone_number_invalid_msg)
  }

  open fun openAddress() {
    val store = this.storeDetails ?: return
    val address = store.streetAddress ?: ""
    val zip = store.zipCode ?: ""
    val state = store.state ?: ""
    val city = store.city ?: ""

    // State is not checked, so a store with an empty state still opens the map.
    if (address.isEmpty() || city.isEmpty() || zip.isEmpty()) {
      listener.showError(R.string.store_address_unknown_msg)
      return
    }

    listener.openMap(address, city, state, zip)
  }

  fun loadStore(storeId: Int) {
    // Progress is hidden on success and failure but not if the subscription is cleared first;
    // cancelLoading covers that case.
    listener.showProgress(true, 0)

    storeInfoRepository.getStoreInfo(storeId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { resource ->
        when (resource) {
          is Resource.Success -> {
            // When the list has several stores the last one is used; an empty or missing list
            // gives null, which bindStore ignores.
            val store = resource.data?.stores?.let {
              resource.data?.stores?.lastOrNull()
            }

            bindStore(store?.let { StoreDetails.toDomain(it) })
            listener.showProgress(false, 0)
          }
          is Resource.Failure -> {
            Timber.e(resource.error, "Failed to retrieve store")
            listener.showLoadError()
            listener.showProgress(false, 0)
          }
          is Resource.Loading -> {}
        }
      }
      .disposeWith(disposables)
  }

  /** Drops the loads in flight (the screen is paused). */
  fun dispose() = disposables.clear()

  /**
   * Clear rather than dispose, so the same CompositeDisposable accepts later loads.
   */
  fun cancelLoading() {
    disposables.clear()
    listener.showProgress(false, 0)
  }

  /**
   * Checks the runtime class, so a FuelDetailViewModel gets the gas station title and every other
   * instance gets the pharmacy title.
   */
  fun getHoursTitle(): FormattedString =
      if (this is FuelDetailViewModel) FormattedString.format(R.string.gas_station_hours)
      else FormattedString.format(R.string.pharmacy_hours)

  protected open fun updateSelectButton(storeDetails: StoreDetails) {
    selectButtonLabel.set(R.string.store_details_make_this_your_store)
    selectButtonVisible.set(true)
  }

  protected open fun updateAddress(storeDetails: StoreDetails) {
    // The address is shown only when all four parts are non-blank, e.g. "1 Main St, Springfield,
    // IL 62701". Otherwise the previous text stays.
    if (!storeDetails.streetAddress.isNullOrBlank()
        && !storeDetails.city.isNullOrBlank()
        && !storeDetails.state.isNullOrBlank()
        && !storeDetails.zipCode.isNullOrBlank()) {
      addressText.set(storeDetails.streetAddress + ", " + storeDetails.city + ", " + storeDetails.state + " " + storeDetails.zipCode)
    }
  }

  /**
   * Turns off all five service sections; subclasses override this to show the ones they support.
   */
  protected open fun resetVisibility(storeDetails: StoreDetails) {
    showPharmacy.set(false)

    showCurbside.set(false)
    showBakery.set(false)
    showOptical.set(false)
    showPhotoCenter.set(false)
  }

  protected open fun updateHours(storeDetails: StoreDetails) {
    // Null hours leave the hours fields unchanged; present hours also collapse the expanded view.
    storeDetails.storeHours?.also {
      hoursText.set(it)
      hoursAvailable.set(true)
      hoursExpanded.set(false)
      showHours.set(true)
    }
  }

  protected open fun updatePhone(storeDetails: StoreDetails) {
    phoneText.set(PhoneFormatter.format(storeDetails.storePhoneNumber).toString())
    pharmacyPhoneText.set(PhoneFormatter.format(storeDetails.pharmacyPhone).toString())
    // The call action depends only on the store number, not on the pharmacy number.
    callVisible.set(!storeDetails.storePhoneNumber.isNullOrBlank())
  }

  /**
   * Combines the class name with the store id, so two view model classes showing the same store
   * get different ids.
   */
  override fun getId(): Long = Objects.hash(javaClass.toString(), storeDetails?.storeId).toLong()
  override fun getType(): PharmacyProgramViewModel2.RewardItemType = PharmacyProgramViewModel2.RewardItemType.GASSTATION_DETAIL

  protected open fun buildHoursInfo(): StoreHoursPresenter {
    val storeDetails = this.storeDetails ?: return StoreHoursPresenter()
    // Three rows in fixed order: weekday, Saturday and Sunday pharmacy hours, each formatted as
    // "open - close".
    val schedules = mutableListOf(
        DailySchedule(
            FormattedString.format(R.string.store_details_pharmacy_weekday_label),
            FormattedString.ofText("${storeDetails.pharmacyDailyOpen?.format(DateFormats.timeFormatter())} - ${storeDetails.pharmacyDailyClose?.format(DateFormats.timeFormatter())}")),
        DailySchedule(
            FormattedString.format(R.string.store_details_pharmacy_saturday_label),
            FormattedString.ofText("${storeDetails.pharmacySatOpen?.format(DateFormats.timeFormatter())} - ${storeDetails.pharmacySatClose?.format(DateFormats.timeFormatter())}")),
        DailySchedule(
            FormattedString.format(R.string.store_details_pharmacy_sunday_label),
            FormattedString.ofText("${storeDetails.pharmacySunOpen?.format(DateFormats.timeFormatter())} - ${storeDetails.pharmacySunClose?.format(DateFormats.timeFormatter())}"))
    )

    return StoreHoursPresenter(false, schedules)
  }

  protected open fun normalizeStoreDetails(storeDetails: StoreDetails) {
    storeDetails.storePhoneNumber?.also {
      // Each copy starts from the current field, so later steps keep earlier changes; "(555)
      // 123-4567" becomes "5551234567".
      this.storeDetails = (this.storeDetails ?: storeDetails).copy(
          storePhoneNumber = "[^0-9]".toRegex().replace(it, "")
      )
    }
    storeDetails.pharmacyPhone?.also {
      this.storeDetails = (this.storeDetails ?: storeDetails).copy(
          pharmacyPhone = "[^0-9]".toRegex().replace(it, "")
      )
    }
    storeDetails.zipCode?.also {
      // Keep only the 5-digit part of a ZIP+4 code
      if (it.length > 5) {
        // For example "12345-6789" becomes "12345"; five characters or fewer are left as they are.
        this.storeDetails = (this.storeDetails ?: storeDetails).copy(
            zipCode = it.substring(0, 5)
        )
      }
    }
  }

  /**
   * Receives every user-visible effect of the view model: dialing, maps, progress, errors and
   * store selection.
   */
  interface StoreDetailListener {
    fun onStoreBound(storeDetails: StoreDetails)
    fun dialNumber(phoneNumber: String)
    fun openMap(streetAddress: String, city: String, state: String, zipCode: String)
    fun onStoreSelected(storeDetails: StoreDetails?)
    fun onStoreChanged(storeDetails: StoreDetails)
    fun onStoreReset(storeDetails: StoreDetails)
    fun showProgress(show: Boolean, @StringRes messageId: Int)
    fun showError(@StringRes messageId: Int)
    fun showLoadError()
    fun onRefresh()
    fun onRetry()
  }
}
