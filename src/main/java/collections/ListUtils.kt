package collections

/**
 * Will add element to the list if its not null, otherwise ignored
 *
 * @param element the element to be added
 *
 */
fun <E : Any> MutableList<E>.addIfNotNull(element: E?) {
    // The E : Any bound keeps null out of the list, so a null element leaves it unchanged.
    element?.let { add(it) }
}
