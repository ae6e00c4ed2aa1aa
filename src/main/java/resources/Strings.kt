package resources

import androidx.annotation.StringRes
import com.circlek.business.R

/** Strings of the profile screen's error snackbar. */
object Strings {
    @StringRes val errorMessage: Int = R.string.profile_error_message
    @StringRes val refreshAction: Int = R.string.profile_refresh
}
