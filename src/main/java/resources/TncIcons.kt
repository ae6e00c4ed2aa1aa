package resources

import androidx.annotation.DrawableRes
import com.circlek.business.R

/** Icons of the terms and consents screens. */
object TncIcons {
    @DrawableRes val chevron: Int = R.drawable.tnc_chevron
    @DrawableRes val backIcon: Int = R.drawable.ic_arrow_back
}
