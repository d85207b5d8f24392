/*
 * Sends each StepEvent from a flow to one of five handlers. Each event is matched against
 * FirstStep through FifthStep, and a() is called on the handler it matches. emit only forwards to
 * handleEvent, so an instance can be passed straight to Flow.collect.
 */
package com.selrinex.mobile.singlepagecheckout

import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val onStep1: () -> Unit,
    private val onStep2: () -> Unit,
    private val onStep3: () -> Unit,
    private val onStep4: () -> Unit,
    private val onStep5: () -> Unit,
) : FlowCollector<StepEvent> {
    suspend fun handleEvent(value: StepEvent) {
        when (value) {
            FirstStep ->
                onStep1.invoke()

            SecondStep ->
                onStep2.invoke()

            ThirdStep ->
                onStep3.invoke()

            FourthStep ->
                onStep4.invoke()

            FifthStep ->
                onStep5.invoke()
        }
    }

    override suspend fun emit(value: StepEvent) {
        handleEvent(value)
    }
}
