/*
 * Offers exactly three shared instances; the private constructor prevents any others, so values
 * compare by identity.
 */
package tristate

import location2.LocationRequest2

class TriState private constructor() : LocationRequest2 {

    companion object {
        val enabled: TriState = TriState()
        val disabled: TriState = TriState()
        val unknown: TriState = TriState()
    }
}
