package com.dorronex.business.signup

import com.circlek.business.R

/** String ids of the sign-up and login forms' field errors. */
object SignupResIds {
    val EMAIL_ERROR: Int = R.string.signup_email_error
    val REQUIRED_ERROR: Int = R.string.signup_required_error
}
