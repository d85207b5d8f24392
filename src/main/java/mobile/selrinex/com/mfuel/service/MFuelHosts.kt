package mobile.selrinex.com.mfuel.service

/**
 * The setting that points the library's services at another backend: the system property
 * `selrinex.backend.url`, as for the app's other servers. When it is set, every service of the
 * library is served under `<setting>/mfuel` in place of the environment's host.
 */
object MFuelHosts {
    private const val URL_PROPERTY = "selrinex.backend.url"
    private const val SERVICE = "mfuel"

    fun url(serviceBaseUrl: String): String =
        System.getProperty(URL_PROPERTY)?.let { "${it.trimEnd('/')}/$SERVICE" } ?: serviceBaseUrl
}
