/*
 * Three data-free singleton phases, so when checks stay exhaustive without else.
 */
package app.ralrorio.names

sealed class TimerState {
    object Running : TimerState()
    object Finished : TimerState()
    object Ready : TimerState()
}
