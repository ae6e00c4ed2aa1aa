/*
 * Exposes a profile's identity, contact fields, names and linked companies as non-null accessors.
 */
package com.dorronex.business.profile.domain

import com.dorronex.commons.proguard.KeepNames
import app.profile.ProfileCompany

@KeepNames
interface Profile {

    fun id(): String

    fun email(): String

    fun phone(): String

    fun profileCompanies(): List<ProfileCompany>

    fun name(): String

    fun surname(): String

}
