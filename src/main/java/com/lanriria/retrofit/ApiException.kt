/*
 * Jackson picks the concrete ApiException subtype by matching the JSON's code property against
 * subtype names. Unknown fields are ignored.
 */
package com.lanriria.retrofit

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "code"
)
abstract class ApiException : Exception()
