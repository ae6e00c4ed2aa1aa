package tnc

import androidx.annotation.ColorRes
import com.circlek.business.R

/** Colours of the terms screens' browser tabs. */
object TncColors {
    @ColorRes val toolbarColor: Int = R.color.tnc_toolbar
}
