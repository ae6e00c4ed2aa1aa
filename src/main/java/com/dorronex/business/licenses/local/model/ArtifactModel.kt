/*
 * Holds a library's coordinates and prints them as group:name:version.
 */
package com.dorronex.business.licenses.local.model

import com.dorronex.commons.proguard.Keep

@Keep
data class ArtifactModel(val name: String, val group: String, val version: String) {
    override fun toString(): String {
        return "$group:$name:$version"
    }
}
