/*
 * Chooses which cart-recreation process to hand out, based on the trip manager's useNextGen flag.
 */
package mobile.selrinex.com.meijergo.classes

import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.processes.NextGenRecreateCartProcess
import mobile.selrinex.com.meijergo.processes.RecreateCartProcess
import mobile.selrinex.com.meijergo.processes.SelfScanRecreateCartProcess

class RecreateCartProcessProvider(
    private val tripManager: TripManager,
    private val nextGenRecreateCartProcess: NextGenRecreateCartProcess,
    private val selfScanRecreateCartProcess: SelfScanRecreateCartProcess,
) {

    /**
     * The flag is read on every access, so callers get the process matching the trip's current
     * mode, not the mode at construction.
     */
    val recreateCartProcess: RecreateCartProcess get() {
        val useNextGen = tripManager.useNextGen

        return if (useNextGen) {
            nextGenRecreateCartProcess
        } else {
            selfScanRecreateCartProcess
        }
    }
}
