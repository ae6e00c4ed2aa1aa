/*
 * Base for converters whose map may return null when the input can't be converted.
 */
package mapper

abstract class Mapper<out To, From> {

    abstract fun map(from: From): To?
}
