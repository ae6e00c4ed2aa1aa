package errors

/**
 * Several sources' errors at once; a source without an error keeps its slot as null.
 */
class CompositeError(val errors: List<Throwable?>) : Throwable(errors.filterNotNull().joinToString { it.toString() })
