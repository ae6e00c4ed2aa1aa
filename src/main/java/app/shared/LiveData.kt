/*
 * Wraps a LiveData in a SingleLiveEvent that copies each source value into it.
 */
package app.shared

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.toSingleLiveEvent(): LiveData<T> {
    return SingleLiveEvent<T>().also { result ->
        result.addSource(this) { data -> result.value = data }
    }
}
