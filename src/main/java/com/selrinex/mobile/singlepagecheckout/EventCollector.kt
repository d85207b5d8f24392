/*
 * Sends each StepEvent from a flow to one of five handlers. Each event is matched against
 * FirstStep through FifthStep, and a() is called on the handler it matches. emit only forwards to
 * handleEvent, so an instance can be passed straight to Flow.collect.
 */
package com.selrinex.mobile.singlepagecheckout

import k0.a_2
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    private val onStep1: a_2,
    private val onStep2: a_2,
    private val onStep3: a_2,
    private val onStep4: a_2,
    private val onStep5: a_2,
) : FlowCollector<StepEvent> {
    suspend fun handleEvent(value: StepEvent) {
        when (value) {
            FirstStep ->
                onStep1.a()

            SecondStep ->
                onStep2.a()

            ThirdStep ->
                onStep3.a()

            FourthStep ->
                onStep4.a()

            FifthStep ->
                onStep5.a()
        }
    }

    override suspend fun emit(value: StepEvent) {
        handleEvent(value)
    }
}
