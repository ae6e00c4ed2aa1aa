/*
 * Holds one theme's colour slots plus its Material Colors, with value-style equality so two sets
 * built from the same colours compare equal. From outside, only blue400, itemBackground,
 * secondaryText, materialColors and blackAlpha50 can be read. The other shades are private yet
 * still take part in equals, hashCode and toString.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class B2bThemeColors(
    val blue400: Color,
    private val blue500: Color,
    private val green400: Color,
    private val green500: Color,
    private val red400: Color,
    private val red500: Color,
    private val orange400: Color,
    private val orange500: Color,
    private val yellow400: Color,
    private val yellow500: Color,
    val itemBackground: Color,
    val secondaryText: Color,
    val materialColors: Colors
) {

    /** The palette's half-transparent black, the same in every theme. */
    val blackAlpha50: Color get() = app.ui.theme.blackAlpha50

    /**
     * Compares every constructor value, private ones included, and returns at the first mismatch.
     * The identity check lets a set compared with itself skip the field walk.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is B2bThemeColors) return false
        if (blue400 != other.blue400) return false
        if (blue500 != other.blue500) return false
        if (green400 != other.green400) return false
        if (green500 != other.green500) return false
        if (red400 != other.red400) return false
        if (red500 != other.red500) return false
        if (orange400 != other.orange400) return false
        if (orange500 != other.orange500) return false
        if (yellow400 != other.yellow400) return false
        if (yellow500 != other.yellow500) return false
        if (itemBackground != other.itemBackground) return false
        if (secondaryText != other.secondaryText) return false
        return materialColors == other.materialColors
    }

    /**
     * Combines the same thirteen values as equals, so equal sets hash alike. Multiplying by 31
     * before each addition makes field order matter, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = blue400.hashCode()
        result = 31 * result + blue500.hashCode()
        result = 31 * result + green400.hashCode()
        result = 31 * result + green500.hashCode()
        result = 31 * result + red400.hashCode()
        result = 31 * result + red500.hashCode()
        result = 31 * result + orange400.hashCode()
        result = 31 * result + orange500.hashCode()
        result = 31 * result + yellow400.hashCode()
        result = 31 * result + yellow500.hashCode()
        result = 31 * result + itemBackground.hashCode()
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + materialColors.hashCode()
        return result
    }

    override fun toString(): String {
        return "CircleKB2bThemeColors(blue400=$blue400, blue500=$blue500, " +
                "green400=$green400, green500=$green500, red400=$red400, red500=$red500, " +
                "orange400=$orange400, orange500=$orange500, yellow400=$yellow400, " +
                "yellow500=$yellow500, itemBackground=$itemBackground, " +
                "secondaryText=$secondaryText, materialColors=$materialColors)"
    }
}
