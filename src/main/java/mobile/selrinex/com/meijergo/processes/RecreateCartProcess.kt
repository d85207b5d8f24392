/*
 * Contract for a cart recreation step: execute reports through the success or error callback, and
 * cleanup releases any pending work.
 */
package mobile.selrinex.com.meijergo.processes

interface RecreateCartProcess {

    fun cleanup()

    fun execute(
        success: () -> Unit,
        error: () -> Unit
    )

}
