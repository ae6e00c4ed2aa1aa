/*
 * Defines the Material text styles used by CkB2bTheme. Every style shares one font family with
 * three weights, and each style's weight selects the matching font entry. Headings are Bold; the
 * subtitles and button are Medium; body, caption and overline are Normal.
 */
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.font.FontResources

/**
 * Only the Normal, Medium and Bold fonts are registered, and the styles below use only these three
 * weights, so each style maps to a registered font file.
 */
private val fontFamily = FontFamily(
    Font(FontResources.normal, weight = FontWeight.Normal),
    Font(FontResources.medium, weight = FontWeight.Medium),
    Font(FontResources.bold, weight = FontWeight.Bold)
)

/**
 * Line height is usually font size plus 6 sp (h1 40 gives 46) or plus 8 sp (h5 24 gives 32;
 * subtitle2 14 gives 22); button adds 10 sp (14 gives 24). caption and overline are identical, and
 * h6 differs from subtitle1 only in weight.
 */
val typography = Typography(
    h1 = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 46.sp,
        fontFamily = fontFamily
    ),
    h2 = TextStyle(
        fontSize = 38.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 44.sp,
        fontFamily = fontFamily
    ),
    h3 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        fontFamily = fontFamily
    ),
    h4 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 36.sp,
        fontFamily = fontFamily
    ),
    h5 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 32.sp,
        fontFamily = fontFamily
    ),
    h6 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        fontFamily = fontFamily
    ),
    subtitle1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
        fontFamily = fontFamily
    ),
    subtitle2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 22.sp,

        fontFamily = fontFamily
    ),
    body1 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
        fontFamily = fontFamily
    ),
    body2 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        fontFamily = fontFamily
    ),
    button = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 24.sp,
        fontFamily = fontFamily
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        fontFamily = fontFamily
    ),
    overline = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
        fontFamily = fontFamily
    )
)
