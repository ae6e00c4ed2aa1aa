/*
 * Supplies integer request codes, one per call to nextId.
 */
package location.resolve

interface IdProvider {
  fun nextId(): Int
}
