/*
 * Declares how any caught Throwable is turned into a BaseException.
 */
package app.auth

import error.BaseException

interface ErrorMapper {
    fun map(it: Throwable): BaseException
}
