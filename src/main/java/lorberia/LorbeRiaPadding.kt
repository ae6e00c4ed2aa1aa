/*
 * Padding on four sides for LorbeRia.setPadding, each side zero unless given.
 */
package lorberia

data class LorbeRiaPadding(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
