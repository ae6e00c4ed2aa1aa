package app.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * MVI store that holds some kind of [state] and a [Flow] of one-time [EFFECT]s.
 */
interface MviStore<EVENT, EFFECT, STATE> {
  /**
   * A StateFlow always holds a value, so readers never wait for a first emission.
   */
  val state: StateFlow<STATE>
  /**
   * One-time events, kept apart from the always-current state.
   */
  val effects: Flow<EFFECT>
  /**
   * Primary function to change the [STATE] of the store.
   */
  fun dispatch(event: EVENT)
}
