/*
 * Exception whose message shows the response's HTTP status code and message.
 */
package app.http.cache

import okhttp3.Response

internal class HttpException(private val response: Response) : RuntimeException("HTTP ${response.code}: ${response.message}")
