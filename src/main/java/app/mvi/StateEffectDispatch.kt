package app.mvi

import kotlinx.coroutines.flow.Flow

/**
 * Used to represent a combination of the state that can be displayed to the user,
 * a stream of one-time events, and a function that allows the manipulation of the
 * [STATE].
 */
data class StateEffectDispatch<STATE, EFFECT, EVENT>(
    val state: STATE,
    val effectFlow: Flow<EFFECT>,
    val dispatch: (EVENT) -> Unit
)
