package cluster

import com.circlek.business.R

/**
 * The map styles that the stations map can load: the dark one for night mode.
 */
object MapStyleRes {
    val darkMapStyle: Int = R.raw.map_style_dark
}
