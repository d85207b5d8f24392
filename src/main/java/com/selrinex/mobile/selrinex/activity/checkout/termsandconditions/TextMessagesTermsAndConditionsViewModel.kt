package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory

/**
 * The text message terms: the screen's view is tracked when it loads, and accepting the terms is tracked and ends
 * the screen (the pickup person form then checks its terms box).
 */
class TextMessagesTermsAndConditionsViewModel(private val analyticsEngine: AnalyticsTracker) : ViewModel() {

    private val liveEvents = LiveEvent<Event>()
    val events: LiveData<Event> get() = liveEvents

    sealed class Action {
        object Load : Action()
        object Continue : Action()
    }

    sealed class Event {
        object Finish : Event()
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Load -> analyticsEngine.track(TrackingFactory.createState("Storefront: Text messages terms and conditions"))
            is Action.Continue -> {
                analyticsEngine.track(TrackingFactory.createAction("Storefront: Text messages terms and conditions agreement"))
                liveEvents.value = Event.Finish
            }
        }
    }
}
