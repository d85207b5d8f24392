/*
 * Models a store amenity as one of a fixed set of types, each carrying a display label. UNKNOWN
 * has an empty label.
 */
package mobile.selrinex.com.mfuel.classes

data class Amenity(
    val amenityType: AmenityType
) {
    /**
     * Labels are display text, not the response strings Store matches; EV_STATIONS is matched from
     * "EV stations" and ATM from "Atm".
     */
    enum class AmenityType(
        val label: String
    ) {
        TOBACCO("Tobacco"),
        BEER("Beer"),
        GIFT_CARDS("Gift Cards"),
        PIZZA("Pizza"),
        ICE("Ice"),
        LOTTO("Lotto"),
        MOBILE_PAY("Mobile Pay"),
        EV_STATIONS("EV Stations"),
        PROPANE("Propane"),
        KEROSENE("Kerosene"),
        OPEN_24_HRS("Open 24 Hrs"),
        ATM("ATM"),
        RESTROOM("RestRoom"),
        CAR_WASH("Car Wash"),
        WEX_CARDS("WEX Cards"),
        NATURAL_GAS("Natural Gas"),
        UNKNOWN("")
    }
}
