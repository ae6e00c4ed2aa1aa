package app.provider

/**
 * Provides a list of strings.
 */
interface StringListProvider {
  /**
   * Read-only List, so callers cannot change entries through this property.
   */
  val items: List<String>
}
