/*
 * Trip lifecycle states; getTripState maps null to NONE and throws IllegalArgumentException for
 * unknown names.
 */
package mobile.selrinex.com.meijergo

enum class TripState {
    NONE, NEW, RESUMED, RETRIEVED, SUCCESS;

    companion object {
        fun getTripState(name: String?): TripState {
            return TripState.valueOf(
                name ?: NONE.name
            )
        }
    }
}
