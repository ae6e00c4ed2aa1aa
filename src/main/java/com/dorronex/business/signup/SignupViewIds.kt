package com.dorronex.business.signup

import com.circlek.business.R

/** View ids of the sign-up screens: the fragments' container and the password-strength views of the account form. */
object SignupViewIds {
    val fragmentContainer: Int = R.id.signup_fragment_container
    val passwordInput: Int = R.id.signup_name_input
    val passwordRequirements: Int = R.id.signup_password_requirements
    val passwordStrengthContainer: Int = R.id.signup_password_strength
    val passwordStrengthLabel: Int = R.id.signup_password_strength_label
    val passwordStrengthProgress: Int = R.id.signup_password_strength_progress
}
