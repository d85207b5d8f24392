package mobile.selrinex.com.meijergo.service

/**
 * The server environment a session runs against; stored by TripManager as its number.
 */
enum class SessionEnvironment(val num: Int) {
    DEVELOPMENT(0),
    CERTIFICATION(1),
    PRODUCTION(2);

    companion object {
        // Unknown numbers fall back to PRODUCTION.
        fun createFromInt(myVal: Int): SessionEnvironment =
            values().firstOrNull { it.num == myVal } ?: PRODUCTION
    }
}
