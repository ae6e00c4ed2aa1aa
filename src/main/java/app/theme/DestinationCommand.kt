/*
 * Base for navigation commands that take no argument, using Unit as the argument type.
 */
package app.theme

abstract class DestinationCommand(
    destination: String,
) : NavigationCommand<Unit>(destination)
