/*
 * Exposes a gas station card's data to a data-bound home card layout: store name, hours, a title
 * chosen by how the station was requested, and up to five fuel prices. Each fuel getter looks up a
 * price through getFuelItem and sets the matching observable visibility as a side effect. A
 * visibility field is therefore only accurate after its getter has run. With no station, the fuel
 * getters return null and leave the visibilities at their initial VISIBLE.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.legacy.view.FuelItem
import com.selrinex.mobile.serverapi.response.home.card.gasstation.Fuel
import com.selrinex.mobile.serverapi.response.home.card.gasstation.GasStationCard

/**
 * View model for the fuel price card item in the home screen.
 */
class GasStationHomeViewModel(
    callback: HomeAuthenticatedViewModel.Callback?,
    private val gasStationCard: GasStationCard,
    private val analyticsEngine: AnalyticsTracker
) : HomeCardItem(R.layout.gasstation_home_card, callback) {
    /**
     * All five visibility fields start VISIBLE and change only when getRegular, getMidgrade,
     * getPremium, getDiesel or getE85 is called while a station is present.
     */
    @JvmField
    val regularVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val midgradeVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val premiumVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val dieselVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val e85Visibility = ObservableInt(View.VISIBLE)

    override val type: Type
        get() = Type.GASSTATION

    override val title: String?
        get() = null

    /**
     * Unlike the other text properties, subtitle is evaluated once at construction. It is an empty
     * string when there is no station or no store name.
     */
    override val subtitle: String = gasStationCard.gasStation?.storeName ?: ""

    override val actionButtonTitle: String?
        get() = null

    override val colorResId: Int
        get() = R.color.legacy_orange

    val hoursText: String
        get() {
            var hours: String = ""
            if (hasGasStation()) {
                hours = gasStationCard.gasStation?.storeHours ?: ""
            }
            return hours
        }

    @get:StringRes
    val titleResId: Int
        get() {
            var resId: Int = R.string.gasstation_title_home
            // Uses the nearest-station title only when the card was requested by GPS; any other or
            // null request type keeps the home title.
            if (gasStationCard.requestType != null && gasStationCard.requestType == GasStationCard.RequestType.GPS) {
                resId = R.string.gasstation_title_nearest
            }
            return resId
        }

    fun getRegular(): FuelItem? {
        var fuelItem: FuelItem? = null
        if (hasGasStation()) {
            fuelItem = getFuelItem(Fuel.FuelType.REGULAR)
            // A missing or zero price hides this row with GONE, which removes it from the layout.
            regularVisibility.set(if (fuelItem == null) View.GONE else View.VISIBLE)
        }
        return fuelItem
    }

    private fun getFuelItem(fuelType: Fuel.FuelType) : FuelItem? {
        var fuelItem : FuelItem? = null
        // The price is converted to Double, and a value of exactly 0.0 counts as no price. For
        // example, 0 yields null, while 3.49 yields a FuelItem with that fuel type's name and
        // 3.49.
        gasStationCard.gasStation?.getFuelPrice(fuelType)?.toDouble()?.let {
            if (it != 0.0) fuelItem = FuelItem(fuelType.fuelTypeName, it)
        }
        return fuelItem
    }

    fun getMidgrade(): FuelItem? {
        var fuelItem: FuelItem? = null
        if (hasGasStation()) {
            fuelItem = getFuelItem(Fuel.FuelType.MIDGRADE)
            midgradeVisibility.set(if (fuelItem == null) View.GONE else View.VISIBLE)
        }
        return fuelItem
    }

    fun getPremium(): FuelItem? {
        var fuelItem: FuelItem? = null
        if (hasGasStation()) {
            fuelItem = getFuelItem(Fuel.FuelType.PREMIUM)
            premiumVisibility.set(if (fuelItem == null) View.GONE else View.VISIBLE)
        }
        return fuelItem
    }

    fun getDiesel(): FuelItem? {
        var fuelItem: FuelItem? = null
        if (hasGasStation()) {
            fuelItem = getFuelItem(Fuel.FuelType.DIESEL)
            dieselVisibility.set(if (fuelItem == null) View.GONE else View.VISIBLE)
        }
        return fuelItem
    }

    fun getE85(): FuelItem? {
        var fuelItem: FuelItem? = null
        if (hasGasStation()) {
            fuelItem = getFuelItem(Fuel.FuelType.E85)
            e85Visibility.set(if (fuelItem == null) View.GONE else View.VISIBLE)
        }
        return fuelItem
    }

    override fun onCardTapped() {
        onActionButtonTapped()
    }

    override fun onActionButtonTapped() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: home fuel pricing card CTA"),
            TrackingFactory.createPage("menu"),
            TrackingFactory.createSection("menu")
        )
        // The analytics event is sent even without a station; only the details navigation needs
        // one, and the !! reads below depend on this check.
        if (hasGasStation()) {
            callback?.onShowGasStationDetails(
                gasStationCard.gasStation!!.storeId,
                gasStationCard.gasStation!!.storeName
            )
        }
    }

    /**
     * Gets the visibility state for the view housing the store hours.
     *
     * @return {@link android.view.View#INVISIBLE} if there is no gas station or no store hours, otherwise {@link android.view.View#VISIBLE}
     */
    fun getHoursVisibility(): Int {
        // INVISIBLE, unlike the GONE used for fuel rows, keeps the hours view's space in the
        // layout.
        return if (hasGasStation() && gasStationCard.gasStation!!.storeHours != null && !gasStationCard.gasStation!!.storeHours.isNullOrBlank()
        ) View.VISIBLE else View.INVISIBLE
    }

    private fun hasGasStation(): Boolean {
        return gasStationCard.gasStation != null
    }
}
