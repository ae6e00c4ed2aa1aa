/*
 * Declares LoginUser, an interface with no members, annotated with @KeepNames.
 */
package com.dorronex.business.login

import com.dorronex.commons.proguard.KeepNames

@KeepNames
interface LoginUser {
}
