/*
 * Models the rows of a station info list as a closed set of item kinds, each tied to a fixed Type
 * whose integer id can be mapped back to the enum, so a list adapter can switch on either.
 */
package mobile.selrinex.com.mfuel.fragments.location.classes

import mobile.selrinex.com.mfuel.fragments.location.decorators.AmenityDecorator
import mobile.selrinex.com.mfuel.fragments.location.decorators.StoreInfoDecorator
import mobile.selrinex.com.mfuel.views.FuelItem

sealed class BaseStationInfoItem(val type: Type) {

    enum class Type(val id: Int) {

        HEADER(1), LOCATION(2), STORE_HOURS(3), STORE_PHONE(4), FUEL(5), AMENITY(6);

        companion object {
            /**
             * Returns null when no constant has the given id, so callers must handle an unknown
             * id.
             */
            fun getType(id: Int): Type? {
                return Type.values().find { it.id == id }
            }
        }
    }

    /**
     * A single shared instance, since the header row carries no data.
     */
    object StoreInfoHeader : BaseStationInfoItem(Type.HEADER)

    data class StoreHoursInfoItem(
        val text: String

    ) : BaseStationInfoItem(Type.STORE_HOURS)

    data class PhoneNumberInfoItem(
        val text: String

    ) : BaseStationInfoItem(Type.STORE_PHONE)

    data class FuelInfoItem(
        val fuelItems: List<FuelItem>

    ) : BaseStationInfoItem(Type.FUEL)

    data class AmenityInfoItem(
        val amenities: List<AmenityDecorator>

    ) : BaseStationInfoItem(Type.AMENITY)

    data class LocationInfoItem(
        val storeInfoDecorator: StoreInfoDecorator

    ) : BaseStationInfoItem(Type.LOCATION)
}
