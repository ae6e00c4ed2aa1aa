/*
 * Holds either a value or an error, both nullable.
 */
package result2

class ResultWrapper<T>(val data: T? = null, val error: Throwable? = null)
