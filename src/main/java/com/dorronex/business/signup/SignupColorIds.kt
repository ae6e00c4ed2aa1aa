/*
 * Holds the colour ids for each password-strength level, under the same names as the strength
 * label ids in SignupResIds.
 */
package com.dorronex.business.signup

import com.circlek.business.R

/** Colours of the password-strength bar. */
object SignupColorIds {
    val passwordStrengthWeak: Int = R.color.signup_password_weak
    val passwordStrengthEnough: Int = R.color.signup_password_medium
    val passwordStrengthStrong: Int = R.color.signup_password_strong
}
