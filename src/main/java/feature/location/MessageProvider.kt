package feature.location

import androidx.annotation.StringRes
import location2.LocationRequest2

interface MessageProvider {

    /**
     * Resource ids for the presenter's AppSettingsDialog after a denial; getMessageResId supplies
     * per-request text.
     */
    class MessageResources(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val positiveButtonResId: Int,
        @StringRes val negativeButtonResId: Int,
    )

    /**
     * Gets the message resource for underlying use case
     * @param request
     *
     */
    @StringRes
    fun getMessageResId(request: LocationRequest2): Int

    /**
     * Message resources
     */
    val messageResources: MessageResources
}
