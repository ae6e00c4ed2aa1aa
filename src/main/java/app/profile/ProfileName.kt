/*
 * Wraps a single name string in its own type.
 */
package app.profile

class ProfileName(val name: String)
