package result2

import io.r_2

/**
 * Both outcomes become a ResultWrapper: one lambda fills data, the other fills error.
 */
fun <T> r_2<T>.toResultWrapper(): r_2<ResultWrapper<T>> {
    return v { ResultWrapper(data = it) }
        .z { ResultWrapper(error = it) }
}
