package com.selrinex.mobile.mperks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.mperks.backend.MperksAccountGateway
import com.selrinex.mobile.mperks.backend.MperksAccountService
import com.selrinex.mobile.persistence.UserManager

/**
 * The points dashboard's state (MperksDashBoardActivity): Load answers the tab the dashboard opens on, the rewards
 * tab. Built by the feature component with the shopper's session and the loyalty account service and gateway.
 */
class MperksDashBoardViewModel(
    userManager: UserManager,
    accountService: MperksAccountService,
    accountGateway: MperksAccountGateway,
) : ViewModel() {

    private val _events = MutableLiveData<Event>()
    val events: LiveData<Event> = _events

    fun dispatch(action: Action) {
        when (action) {
            Action.Load -> _events.value = Event.TabSelected(REWARDS_TAB)
        }
    }

    sealed class Action {
        object Load : Action()
    }

    sealed class Event {
        data class TabSelected(val index: Int) : Event()
    }

    private companion object {
        const val REWARDS_TAB = 0
    }
}
