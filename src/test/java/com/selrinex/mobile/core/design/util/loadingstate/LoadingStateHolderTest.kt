package com.selrinex.mobile.core.design.util.loadingstate

import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingError
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingFinished
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent.LoadingStarted
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadingStateHolderTest {

    @Test
    fun `each part keeps only its latest state, in the order the parts first reported`() {
        val holder = LoadingStateHolder(listOf(LoadingStarted("offers")))
        holder.post(LoadingStarted("rewards"))
        holder.post(LoadingError("offers", "down"))
        holder.post(LoadingFinished("rewards"))

        assertEquals(
            listOf(LoadingError("offers", "down"), LoadingFinished("rewards")),
            holder.loadingStates().blockingFirst()
        )
    }
}
