package com.selrinex.mobile.core.util.rxmodelstore

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BehaviorModelStoreTest {

    /** The screens' view models update their stores from several io threads at once; no update may be lost. */
    @Test
    fun updatesFromSeveralThreadsAtOnceAreAllApplied() {
        val threads = 4
        val updates = 500
        repeat(50) {
            val store = BehaviorModelStore(0)
            val pool = Executors.newFixedThreadPool(threads)
            val start = CountDownLatch(1)
            repeat(threads) { pool.execute { start.await(); repeat(updates) { store.updateState { it + 1 } } } }
            start.countDown()
            pool.shutdown()
            pool.awaitTermination(1, TimeUnit.MINUTES)
            // the last state, once the store's thread has taken every update that arrived
            val last = store.modelState().filter { it == threads * updates }
                .timeout(1, TimeUnit.MINUTES).onErrorReturn { store.getState() }.blockingFirst()
            assertEquals(threads * updates, last)
        }
    }
}
