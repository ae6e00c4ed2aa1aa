package app.http.cache

import http.Response

internal class HttpException(private val response: Response) : RuntimeException("HTTP ${response.code}: ${response.message}")
