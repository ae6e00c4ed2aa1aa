/*
 * Produces LocationRedirectionMessage instances, so callers get a prompt without knowing its
 * concrete type.
 */
package brilevik

interface LocationRedirectionMessageFactory {
    fun create(): LocationRedirectionMessage
}
