/*
 * Names the three back-end environments, each with a number that createFromInt maps back to its
 * constant.
 */
package mobile.selrinex.com.mfuel.utils

enum class SessionEnvironment(val num: Int) {
    DEVELOPMENT(0),
    CERTIFICATION(1),
    PRODUCTION(2);

    companion object {
        // Unknown values fall back to PRODUCTION
        fun createFromInt(myVal: Int): SessionEnvironment {
            // For example, 1 yields CERTIFICATION, while 7 or -1 yields PRODUCTION.
            return when (myVal) {
                CERTIFICATION.num -> CERTIFICATION
                DEVELOPMENT.num -> DEVELOPMENT
                else -> PRODUCTION
            }
        }
    }
}
