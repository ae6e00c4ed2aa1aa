package app.ui.font

import com.circlek.business.R

/** Font resources of the app's type face, one per weight that has a file. */
object FontResources {
    val normal: Int = R.font.ck_font_normal
    val medium: Int = R.font.ck_font_medium
    val bold: Int = R.font.ck_font_bold
}
