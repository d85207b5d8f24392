/*
 * Pairs a fuel grade with its price. UNKNOWN, with an empty label, covers unrecognized grades.
 */
package mobile.selrinex.com.mfuel.classes

data class FuelPrice(
    val fuelType: FuelType,
    val fuelPrice: Double
) {
    enum class FuelType(
        val label: String
    ) {
        REGULAR("Regular"),
        MIDGRADE("Midgrade"),
        PREMIUM("Premium"),
        DIESEL("Diesel"),
        E85("E-85"),
        KERO("Kerosene"),
        UNKNOWN("")
    }
}
