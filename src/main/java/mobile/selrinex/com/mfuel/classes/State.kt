/*
 * Lists the supported states, each keyed by its postal abbreviation.
 */
package mobile.selrinex.com.mfuel.classes

enum class State(
    val abbreviation: String
) {
    MICHIGAN("MI"),
    ILLINOIS("IL"),
    INDIANA("IN"),
    OHIO("OH"),
    WISCONSIN("WI"),
    KENTUCKY("KY"),
    UNKNOWN("")
}
