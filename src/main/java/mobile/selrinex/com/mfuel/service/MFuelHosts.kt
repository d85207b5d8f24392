package mobile.selrinex.com.mfuel.service

/**
 * The setting that points the library's service URLs at another backend: when [backendUrl] is set,
 * the scheme and host of each service URL are replaced by it and the path is kept.
 */
object MFuelHosts {
    @JvmStatic
    var backendUrl: String? = null

    fun url(serviceUrl: String): String {
        val backend = backendUrl?.trimEnd('/') ?: return serviceUrl
        val pathStart = serviceUrl.indexOf('/', serviceUrl.indexOf("://") + 3)
        return backend + if (pathStart < 0) "" else serviceUrl.substring(pathStart)
    }
}
