/*
 * Pairs each amenity kind with a drawable icon and a text label for display, through an extension
 * on the amenity type that picks the icon and copies the type's own label.
 */
package mobile.selrinex.com.mfuel.fragments.location.decorators

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.classes.Amenity

data class AmenityDecorator(
    @DrawableRes val icon: Int,
    val label: String

) {

    companion object {

        /**
         * Declared inside the companion, so callers must bring it into scope from there; the when
         * has no else branch, so adding an amenity type stops compilation until it gets an icon
         * here, and label resolves against the receiver type.
         */
        fun Amenity.AmenityType.toAmenityDecorator() = when (this) {
            Amenity.AmenityType.TOBACCO -> AmenityDecorator(R.drawable.ic_tobacco, label)
            Amenity.AmenityType.BEER -> AmenityDecorator(R.drawable.ic_beer, label)
            Amenity.AmenityType.GIFT_CARDS -> AmenityDecorator(R.drawable.ic_gift_cards, label)
            Amenity.AmenityType.PIZZA -> AmenityDecorator(R.drawable.ic_pizza, label)
            Amenity.AmenityType.ICE -> AmenityDecorator(R.drawable.ic_ice, label)
            Amenity.AmenityType.LOTTO -> AmenityDecorator(R.drawable.ic_lotto, label)
            Amenity.AmenityType.MOBILE_PAY -> AmenityDecorator(R.drawable.ic_mobile_pay, label)
            Amenity.AmenityType.EV_STATIONS -> AmenityDecorator(R.drawable.ic_ev, label)
            Amenity.AmenityType.PROPANE -> AmenityDecorator(R.drawable.ic_propane, label)
            Amenity.AmenityType.KEROSENE -> AmenityDecorator(R.drawable.ic_kerosene, label)
            Amenity.AmenityType.OPEN_24_HRS -> AmenityDecorator(R.drawable.ic_24_hrs, label)
            Amenity.AmenityType.ATM -> AmenityDecorator(R.drawable.ic_atm, label)
            Amenity.AmenityType.RESTROOM -> AmenityDecorator(R.drawable.ic_restrooms, label)
            Amenity.AmenityType.CAR_WASH -> AmenityDecorator(R.drawable.ic_car_wash, label)
            Amenity.AmenityType.WEX_CARDS -> AmenityDecorator(R.drawable.ic_wex, label)
            Amenity.AmenityType.NATURAL_GAS -> AmenityDecorator(R.drawable.ic_natural_gas, label)
            // Unknown amenities get ResourcesCompat.ID_NULL, meaning no drawable resource, so
            // whatever renders the icon must cope with a missing image.
            Amenity.AmenityType.UNKNOWN -> AmenityDecorator(ResourcesCompat.ID_NULL, label)
        }
    }

}
