/*
 * A recreation step with nothing to do: execute calls success at once on the caller's thread, and
 * cleanup does nothing.
 */
package mobile.selrinex.com.meijergo.processes

class SelfScanRecreateCartProcess : RecreateCartProcess {

    override fun cleanup() {
        //noop
    }

    override fun execute(
        success: () -> Unit,
        error: () -> Unit
    ) {
        success()
    }

}
