package result2

/**
 * Marks an error that a result carries to its observers.
 */
interface ResultError
