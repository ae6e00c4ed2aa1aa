package com.dorronex.business.commons.local

import com.dorronex.commons.proguard.KeepNames

/**
 * Implemented by models that can tell whether their data is valid.
 */
@KeepNames
interface DTOValidator {

    /**
     * True when the model's own data checks pass; each implementer defines them.
     */
    fun isValid(): Boolean
}
