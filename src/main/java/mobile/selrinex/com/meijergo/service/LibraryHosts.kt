package mobile.selrinex.com.meijergo.service

/**
 * The setting that points the library's services at another backend: the system property
 * `selrinex.backend.url`, as for the app's other servers. When it is set, every service of the
 * library is served under `<setting>/shopandscan/<service>` in place of the environment's host.
 */
object LibraryHosts {
    private const val URL_PROPERTY = "selrinex.backend.url"
    private const val AREA = "shopandscan"

    fun url(service: String, serviceBaseUrl: String): String =
        System.getProperty(URL_PROPERTY)?.let { "${it.trimEnd('/')}/$AREA/$service" } ?: serviceBaseUrl
}
