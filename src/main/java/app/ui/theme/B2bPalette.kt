/*
 * Defines the app's raw colour constants and assembles them into a light and a dark B2bThemeColors
 * set, each also carrying a Material Colors built from the same constants. Most constants are
 * private, so screens reach colours through the two sets. The greys, the light item background,
 * the dark secondary text and the black alphas stay public for direct use. The light and dark sets
 * have the same shape and differ only in which constants fill each slot.
 */
package app.ui.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Each value is a 32-bit ARGB literal: the top byte 0xFF makes it fully opaque, and the remaining
 * three bytes are red, green and blue.
 */
private val blue50: Color = Color(0xFFF2F8FE)
private val blue100: Color = Color(0xFF90C7FF)
private val blue200: Color = Color(0xFF92BBF8)
private val lightBlue400: Color = Color(0xFF2F80ED)
private val darkBlue400: Color = Color(0xFF2F80ED)
private val lightBlue500: Color = Color(0xFF0868F3)
private val darkBlue500: Color = Color(0xFF207BFF)

private val red50: Color = Color(0xFFFAE9E7)
private val red100: Color = Color(0xFFE99288)
private val red200: Color = Color(0xFFE98175)
private val lightRed400: Color = Color(0xFFDA291C)
private val darkRed400: Color = Color(0xFFFA3F20)
private val lightRed500: Color = Color(0xFFC91800)
private val darkRed500: Color = Color(0xFFDA291C)

private val lightOrange400: Color = Color(0xFFED8B00)
private val darkOrange400: Color = Color(0xFFF19602)
private val lightOrange500: Color = Color(0xFFE3630B)
private val darkOrange500: Color = Color(0xFFE3630B)
private val orange50: Color = Color(0xFFFFEADD)
private val orange100: Color = Color(0xFFFFB482)
private val orange200: Color = Color(0xFFFFA265)

private val green50: Color = Color(0xFFEBF8E4)
private val green100: Color = Color(0xFF9BDC7C)
private val green200: Color = Color(0xFF8BD966)
private val lightGreen400: Color = Color(0xFF41C303)
private val darkGreen400: Color = Color(0xFF41C303)
private val lightGreen500: Color = Color(0xFF00C873)
private val darkGreen500: Color = Color(0xFF00E081)

private val yellow50: Color = Color(0xFFFEF6E4)
private val yellow100: Color = Color(0xFFFAD47A)
private val yellow200: Color = Color(0xFFFDC84A)
private val lightYellow400: Color = Color(0xFFFFB400)
private val darkYellow400: Color = Color(0xFFF0B608)
private val lightYellow500: Color = Color(0xFFECAA00)
private val darkYellow500: Color = Color(0xFFE3A808)

private val grey200: Color = Color(0xFFE9E9E9)
val grey300: Color = Color(0xFFE0E0E0)
val grey400: Color = Color(0xFFC6C6C6)
val grey500: Color = Color(0xFF9E9E9E)
private val grey700: Color = Color(0xFF6A6A6A)
private val grey800: Color = Color(0xFF3B3B3B)
val lightItemBackground: Color = Color(0xFFF5F5F5)
private val darkItemBackground: Color = Color(0xFF212121)
private val lightSecondaryText: Color = Color(0xFF757575)
val darkSecondaryText: Color = Color(0xFFB8B8B8)

/**
 * These are pure black with only the alpha byte changed: 0x80 is 128/255, about 50% opacity, 0x99
 * is 153/255, 60%, and 0xCC is 204/255, 80%.
 */
val blackAlpha50 = Color(0x80000000)
val blackAlpha60 = Color(0x99000000)
val blackAlpha80 = Color(0xCC000000)
private val darkBackground: Color = Color(0xFF121212)
private val darkSurface: Color = Color(0xFF2A2A2A)

/**
 * In the light theme, orange serves as both Material primary and secondary, red400 as error, and
 * white surfaces carry dark text, with onSurface using grey800 rather than pure black. The nested
 * lightColors call resolves to the Material function, because B2bThemeColors has no invoke
 * operator.
 */
val lightColors = B2bThemeColors(
    blue400 = lightBlue400,
    blue500 = lightBlue500,

    green400 = lightGreen400,
    green500 = lightGreen500,

    red400 = lightRed400,
    red500 = lightRed500,

    orange400 = lightOrange400,
    orange500 = lightOrange500,

    yellow400 = lightYellow400,
    yellow500 = lightYellow500,

    itemBackground = lightItemBackground,
    secondaryText = lightSecondaryText,

    materialColors = lightColors(
        primary = lightOrange400,
        primaryVariant = lightOrange500,
        secondary = lightOrange400,
        secondaryVariant = lightOrange500,
        surface = Color.White,
        background = Color.White,
        error = lightRed400,
        onPrimary = Color.White,
        onSecondary = Color.Black,
        onBackground = Color.Black,
        onSurface = grey800,
        onError = Color.White
    )
)

/**
 * The dark counterpart fills the same slots from the dark constants and uses dark greys for
 * surface and background. Every on-colour is white except onError, which is black against the dark
 * red.
 */
val darkColors = B2bThemeColors(
    blue400 = darkBlue400,
    blue500 = darkBlue500,

    green400 = darkGreen400,
    green500 = darkGreen500,

    red400 = darkRed400,
    red500 = darkRed500,

    orange400 = darkOrange400,
    orange500 = darkOrange500,

    yellow400 = darkYellow400,
    yellow500 = darkYellow500,

    itemBackground = darkItemBackground,
    secondaryText = darkSecondaryText,

    materialColors = darkColors(
        primary = darkOrange400,
        primaryVariant = darkOrange500,
        secondary = darkOrange400,
        secondaryVariant = darkOrange500,
        surface = darkSurface,
        background = darkBackground,
        error = darkRed400,
        onPrimary = Color.White,
        onSecondary = Color.White,
        onBackground = Color.White,
        onSurface = Color.White,
        onError = Color.Black,
    )
)
