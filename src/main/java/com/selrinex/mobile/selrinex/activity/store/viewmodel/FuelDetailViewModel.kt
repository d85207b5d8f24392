/*
 * Adapts the store detail screen to a fuel station. Address, phone and map data come from the
 * store itself when it is a C-Stop, and from its auxUnitInfo otherwise. Five fuel grades become
 * optional FuelItem values, and whether each grade has a price also sets one of the inherited show
 * flags. Opening hours come from gasStationHours unless the station counts as open 24 hours, in
 * which case the hours list is hidden. The aux unit's phone and ZIP are normalized, and the select
 * button is always hidden.
 */
package com.selrinex.mobile.selrinex.activity.store.viewmodel

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.api.model.FuelTypes
import com.selrinex.mobile.utils.PhoneFormatter
import java.util.Locale

class FuelDetailViewModel(
        details: StoreDetails?,
        callback: StoreDetailListener,
        userManager: UserManager,
        private val analyticsEngine: AnalyticsTracker,
        storeInfoRepository: StoreInfoRepository,
) : StoreDetailViewModel(details, callback, analyticsEngine, userManager, storeInfoRepository) {

    /**
     * Runs after the base class initializer, so these values replace whatever it set: every fuel
     * screen hides the store section and shows loyalty.
     */
    init {
        storeVisible.set(false)
        showLoyalty.set(true)
    }

    /**
     * Returns null when there are no details, no price, or a price of zero or below, so only
     * priced grades get a row. For example, 3.49 gives an item and 0.0 gives null. A missing grade
     * name becomes an empty label.
     */
    private fun createFuelItem(fuelType: FuelTypes, storeDetails: StoreDetails?): FuelItem? {
        val price = storeDetails?.getFuelPrice(fuelType)

        return if (null != price && price > 0.0) {
            FuelItem(fuelType.fuelType ?: "", price)
        } else {
            null
        }
    }

    /**
     * A C-Stop counts as open 24 hours only when its hours text matches exactly, ignoring case.
     * Other stations need an "Open 24 Hrs" amenity, and null amenities count as false.
     */
    private fun isOpen24Hours(): Boolean {
        val details = storeDetails ?: return false

        return if (details.isCStop) {
            details.storeHours.equals("24 hrs a day, 364 days a year.", true)
        } else {
            details.gasStationAmenities.orEmpty().any { it.amenityType == "Open 24 Hrs" }
        }
    }

    /**
     * C-Stops use the inherited behaviour. For other stations the aux unit's number must pass
     * PhoneFormatter.isValid, and the tap is tracked before dialing. A missing aux unit or an
     * invalid number shows an error instead.
     */
    override fun callStore() {
        val details = storeDetails ?: return
        if (details.isCStop) {
            super.callStore()
        } else {
            val info = details.auxUnitInfo
            if (info != null && PhoneFormatter.isValid(info.phoneNumber)) {
                analyticsEngine.trackEventWithItems(
                        TrackingFactory.createAction("event: fuel pricing detail call button"),
                        TrackingFactory.createPage("menu"),
                        TrackingFactory.createSection("menu")
                )
                listener.dialNumber(info.phoneNumber ?: "")
            } else {
                listener.showError(R.string.store_details_phone_number_invalid_msg)
            }
        }
    }

    /**
     * C-Stops use the inherited behaviour. For other stations nothing happens when auxUnitInfo is
     * null. Otherwise the tap is tracked, and the map opens only if street, city and ZIP are all
     * non-empty; an empty state is still passed on.
     */
    override fun openAddress() {
        val details = storeDetails ?: return
        if (details.isCStop) {
            super.openAddress()
        } else {
            val info = details.auxUnitInfo
            if (info != null) {
                analyticsEngine.trackEventWithItems(
                        TrackingFactory.createAction("event: fuel pricing detail directions button"),
                        TrackingFactory.createPage("menu"),
                        TrackingFactory.createSection("menu")
                )

                val address = info.address.orEmpty()
                val zip = info.zipCode.orEmpty()
                val st = info.state.orEmpty()
                val city = info.city.orEmpty()
                if (address.isNotEmpty() && city.isNotEmpty() && zip.isNotEmpty()) {
                    listener.openMap(address, city, st, zip)
                } else {
                    listener.showError(R.string.store_address_unknown_msg)
                }
            }
        }
    }

    /**
     * The button stays hidden, and the fuel rows are rebuilt from the given details.
     */
    override fun updateSelectButton(storeDetails: StoreDetails) {
        selectButtonVisible.set(false)
        resetVisibility(storeDetails)
    }

    /**
     * A C-Stop with all four parts present shows its own address. If any part is missing, or the
     * store is not a C-Stop, the aux unit address is tried. When neither is complete, addressText
     * keeps its previous value.
     */
    override fun updateAddress(storeDetails: StoreDetails) {
        if (storeDetails.isCStop) {
            val address = storeDetails.streetAddress
            val city = storeDetails.city
            val state = storeDetails.state
            val zip = storeDetails.zipCode
            if (!address.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty() && !zip.isNullOrEmpty()) {
                addressText.set("$address, $city, $state $zip")
                return
            }
        }

        val auxAddress = storeDetails.auxUnitInfo?.address
        val auxCity = storeDetails.auxUnitInfo?.city
        val auxState = storeDetails.auxUnitInfo?.state
        val auxZip = storeDetails.auxUnitInfo?.zipCode
        // State is not checked here; a null state is left blank, e.g. "1 Main St, Lansing,
        // 48910".
        if (!auxAddress.isNullOrEmpty() && !auxCity.isNullOrEmpty() && !auxZip.isNullOrEmpty()) {
            addressText.set("$auxAddress, $auxCity, ${auxState.orEmpty()} $auxZip")
        }
    }

    /**
     * Each grade sets its row and one flag together, so the flag is true exactly when that row is
     * non-null. For example, a DIESEL price of 0.0 clears fuelDiesel and sets showOptical to
     * false.
     */
    override fun resetVisibility(storeDetails: StoreDetails) {
        createFuelItem(FuelTypes.REGULAR, storeDetails).apply {
            showPharmacy.set(this != null)
            fuelRegular.set(this)
        }
        createFuelItem(FuelTypes.MIDGRADE, storeDetails).apply {
            showCurbside.set(this != null)
            fuelMidgrade.set(this)
        }
        createFuelItem(FuelTypes.PREMIUM, storeDetails).apply {
            showBakery.set(this != null)
            fuelPremium.set(this)
        }
        createFuelItem(FuelTypes.DIESEL, storeDetails).apply {
            showOptical.set(this != null)
            fuelDiesel.set(this)
        }
        createFuelItem(FuelTypes.E85, storeDetails).apply {
            showPhotoCenter.set(this != null)
            fuelE85.set(this)
        }
    }

    /**
     * The two flags always take opposite values: a 24-hour station gets hoursExpanded true and
     * showHours false, and any other station gets the reverse.
     */
    override fun updateHours(storeDetails: StoreDetails) {
        if (isOpen24Hours()) {
            hoursExpanded.set(true)
            showHours.set(false)
        } else {
            hoursExpanded.set(false)
            showHours.set(true)
        }
    }

    /**
     * Uses the same source rule as the address, the store number for C-Stops and the aux unit
     * number otherwise, each passed through PhoneFormatter.format.
     */
    override fun updatePhone(storeDetails: StoreDetails) {
        if (storeDetails.isCStop) {
            phoneText.set(PhoneFormatter.format(storeDetails.storePhoneNumber).toString())
        } else {
            phoneText.set(PhoneFormatter.format(storeDetails.auxUnitInfo?.phoneNumber).toString())
        }
    }

    /**
     * Returns an empty presenter when the station has no hours or counts as open 24 hours.
     * Otherwise each entry becomes a DailySchedule whose open and close times are formatted with
     * DateFormats.timeFormat and lowercased with Locale.US; a null time becomes an empty string.
     * The fallback after map covers storeDetails or its hours reading null at that point.
     */
    override fun buildHoursInfo(): StoreHoursPresenter {
        if (storeDetails?.gasStationHours.isNullOrEmpty() || isOpen24Hours()) return StoreHoursPresenter()
        return StoreHoursPresenter(
                hours = storeDetails?.gasStationHours?.map {
                    DailySchedule(
                            weekdays = FormattedString.ofText(it.dayOfTheWeek.orEmpty()),
                            times = FormattedString.format(
                                    R.string.gas_station_hours_open_close,
                                    it.openTime?.format(DateFormats.timeFormat.formatter())?.lowercase(Locale.US).orEmpty(),
                                    it.closeTime?.format(DateFormats.timeFormat.formatter())?.lowercase(Locale.US).orEmpty(),
                            )
                    )
                } ?: return StoreHoursPresenter()
        )
    }

    // Keeps only the digits of the fuel station phone number and cuts the ZIP code to five characters.
    override fun normalizeStoreDetails(storeDetails: StoreDetails) {
        // Base normalization runs first. Then, for example, "(517) 555-0100" becomes "5175550100"
        // and "48910-1234" becomes "48910", while a ZIP of five or fewer characters is kept as it
        // is.
        super.normalizeStoreDetails(storeDetails)
        storeDetails.auxUnitInfo?.phoneNumber?.let {
            storeDetails.auxUnitInfo?.phoneNumber = it.replace("[^0-9]".toRegex(), "")
        }
        storeDetails.auxUnitInfo?.zipCode?.let {
            if (it.length > 5) storeDetails.auxUnitInfo?.zipCode = it.substring(0, 5)
        }
    }
}
