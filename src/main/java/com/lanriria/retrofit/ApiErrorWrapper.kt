/*
 * Jackson model that reads the optional error field of an error body as an ApiException.
 */
package com.lanriria.retrofit

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
private class ApiErrorWrapper(val error: ApiException?)
