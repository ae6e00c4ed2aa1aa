/*
 * Converts a value of type T to V, giving null when it cannot.
 */
package app.loader

import coil.request.Options

internal interface ModelLoader<T, V> {

    fun convert(data: T, options: Options): V?
}
