/*
 * Carries a value's loading state as success, cached, loading or failure; a failure may still
 * carry data.
 */
package content

sealed class Resource<T>(val data: T? = null, val error: Throwable? = null) {

    override fun toString(): String {
        // Shows only whether data is present, not the data itself.
        return "Resource(data=${data != null}, error=$error)"
    }

    class Success<T> internal constructor(data: T) : Resource<T>(data)

    class Cached<T> internal constructor(data: T? = null) : Resource<T>(data)

    class Loading<T> internal constructor() : Resource<T>()

    class Failure<T> internal constructor(data: T? = null, error: Throwable) : Resource<T>(data, error)
}
