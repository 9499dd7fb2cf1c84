/*
 * Base ViewModel that keeps screen state in a StateFlow, routes actions through a SharedFlow to
 * the subclass's handleAction, and sends one-off effects through a channel. The state flow starts
 * from createInitialState. A collector started in init passes each action given to setAction on to
 * handleAction, which can then call setState or setEffect.
 */
package com.evsanor.pressreader.android.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A base class for MVI-like VMs. Holds the ViewState as a [StateFlow],
 * dispatches incoming actions to [handleAction] and delivers one-off effects.
 */
abstract class BaseViewModel<Action : ViewAction, State : ViewState, Effect : ViewEffect> : ViewModel() {
    private val initialState: State by lazy { createInitialState() }

    private val _viewState = MutableStateFlow(initialState)
    val viewState: StateFlow<State> = _viewState.asStateFlow()

    private val _action = MutableSharedFlow<Action>()
    val action: SharedFlow<Action> = _action.asSharedFlow()

    /**
     * The channel is conflated, so if a second effect is sent before the first is collected, only
     * the newer one is kept; receiveAsFlow hands each effect to a single collector.
     */
    private val _effect = Channel<Effect>(Channel.CONFLATED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeActions()
    }

    private fun subscribeActions() {
        viewModelScope.launch {
            action.collect {
                handleAction(it)
            }
        }
    }

    abstract fun createInitialState(): State

    abstract fun handleAction(event: Action)

    fun setAction(event: Action) {
        viewModelScope.launch {
            _action.emit(event)
        }
    }

    protected fun setEffect(effect: Effect) {
        viewModelScope.launch {
            _effect.send(effect)
        }
    }

    /**
     * StateFlow ignores a value equal to the current one, so collectors see no emission for it.
     */
    protected fun setState(state: State) {
        _viewState.value = state
    }
}
