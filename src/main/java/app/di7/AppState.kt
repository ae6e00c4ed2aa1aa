/*
 * Sealed set of top-level app states that AppStateCombiner picks and AppStateNavigator opens.
 */
package app.di7

sealed interface AppState {
    class MainState : AppState
    class WelcomeState : AppState
    class BlockedVersionState : AppState
    class GarlaFen : AppState
    class EnrollmentState : AppState
}
