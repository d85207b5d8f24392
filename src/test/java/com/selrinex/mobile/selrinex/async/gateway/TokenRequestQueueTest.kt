package com.selrinex.mobile.selrinex.async.gateway

import com.selrinex.mobile.serverapi.response.accountServer.UserTokenResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.subjects.AsyncSubject
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenRequestQueueTest {

    private val queue = TokenRequestQueue(RuntimeEnvironment.getApplication())

    @Test
    fun queuedRequestsGetTheTokenEvenWhenSubscribedLate() {
        // the first request passes at once: its subscriber comes after enqueue and still gets the signal
        val first = AsyncSubject.create<UserTokenResponse>()
        queue.enqueue(first)
        first.test().assertValueCount(1).assertComplete()

        // a second request waits until the first one's token arrives
        val second = AsyncSubject.create<UserTokenResponse>()
        queue.enqueue(second)
        second.test().assertNoValues().assertNotComplete()

        val token = UserTokenResponse()
        queue.completeAll(token)
        assertSame(token, second.test().assertComplete().values().single())

        // drained: the next request passes at once again
        val third = AsyncSubject.create<UserTokenResponse>()
        queue.enqueue(third)
        third.test().assertValueCount(1)
    }

    @Test
    fun aFailedRefreshFailsEveryWaitingRequest() {
        queue.enqueue(AsyncSubject.create())
        val waiting = listOf(AsyncSubject.create<UserTokenResponse>(), AsyncSubject.create())
        waiting.forEach { queue.enqueue(it) }

        val error = RetrofitException.unexpectedError(Exception("Invalid token"))
        queue.failAll(error)
        waiting.forEach { it.test().assertError(error) }
    }
}
