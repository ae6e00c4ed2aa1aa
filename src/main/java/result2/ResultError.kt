package result2

/**
 * Marks an error that a result's error path carries as it is.
 */
interface ResultError
