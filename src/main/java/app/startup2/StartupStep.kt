package app.startup2

/**
 * One task that the Application runs once when it is created.
 */
interface StartupStep {
    fun start()
}
