package com.dorronex.business.signup

import com.circlek.business.R

/** Layouts of the sign-up activity and of the account form's country list. */
object SignUpConstants {
    val contentLayout: Int = R.layout.signup_activity
    val dropdownLayout: Int = R.layout.signup_country_item
}
