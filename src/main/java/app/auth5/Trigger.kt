/*
 * Action object called with function syntax, such as trigger(), through its operator invoke.
 */
package app.auth5

interface Trigger {
    operator fun invoke()

    companion object
}
