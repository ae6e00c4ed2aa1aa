package vehicle.manual2

import com.circlek.business.R

/** View ids of the form screen layout that FormScreenBinding binds (the manual vehicle id step). */
object FormIds {
    @JvmField val rootLayout: Int = R.id.rootLayout
    @JvmField val startGuideline: Int = R.id.startGuideline
    @JvmField val endGuideline: Int = R.id.endGuideline
    @JvmField val titleText: Int = R.id.titleText
    @JvmField val inputLayout: Int = R.id.inputLayout
    @JvmField val inputField: Int = R.id.inputField
    @JvmField val submitButton: Int = R.id.submitButton
}
