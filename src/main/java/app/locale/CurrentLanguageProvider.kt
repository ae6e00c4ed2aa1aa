package app.locale

/**
 * Gives the language code of the device locale, e.g. "en".
 */
interface CurrentLanguageProvider {
    val language: String
}
