/*
 * Contract for errors that carry a numeric response code.
 */
package mobile.selrinex.com.meijergo.service.errors

interface HasResponseCode {
    val responseCode: Int
}
