package app.carwash8

import io.reactivex.Observable

/**
 * Provides the ID of the selected car wash program and its changes.
 */
interface ProgramSelection {
    fun observeProgramId(): Observable<String>
    fun currentProgramId(): String
}
