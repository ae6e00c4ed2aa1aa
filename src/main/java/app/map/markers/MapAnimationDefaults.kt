package app.map.markers

import map.cluster.CameraMoveStrategy

/**
 * Default camera update mode
 */
fun defaultAnimation() = CameraMoveStrategy.ANIMATION
