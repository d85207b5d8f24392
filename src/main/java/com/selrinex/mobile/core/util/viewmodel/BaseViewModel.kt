package com.selrinex.mobile.core.util.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model driven by actions: each dispatched action is handled into the next page
 * state, and one-off effects (navigation, content updates) go out on their own stream.
 */
abstract class BaseViewModel<Action, State, Effect>(initialPageState: State) : ViewModel() {

    protected val mutableState = MutableStateFlow(initialPageState)
    val state: StateFlow<State> = mutableState

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects: Flow<Effect> = effectChannel.receiveAsFlow()

    abstract fun initialState(): State

    protected abstract fun handleIntent(intent: Action): State

    fun dispatch(action: Action) {
        mutableState.value = handleIntent(action)
    }

    fun select(action: Action) = dispatch(action)

    /** Sends the effect and keeps the page as it is. */
    protected fun sendEffect(effect: Effect): State {
        viewModelScope.launch { effectChannel.send(effect) }
        return mutableState.value
    }
}
