/*
 * Draws a circular progress stroke, optionally tipped with a triangular arrowhead, centered in
 * whatever area it is given. Every setting is Compose state read during onDraw, which strokes the
 * arc and then passes the arc's end angle and bounds to drawArrow.
 */
package app.tabs

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

class SpinnerPainter : Painter() {

    var color: Color by mutableStateOf(Color.Unspecified)
    var alpha: Float by mutableStateOf(1f)
    /**
     * The stroke's inner edge sits at radius and its outer edge at radius plus strokeWidth. With
     * radius 10dp and strokeWidth 5dp, the arc path runs 12.5dp from the center.
     */
    var radius: Dp by mutableStateOf(0.dp)
    var strokeWidth: Dp by mutableStateOf(5.dp)

    var showArrow: Boolean by mutableStateOf(false)
    var arrowWidth: Dp by mutableStateOf(0.dp)
    var arrowHeight: Dp by mutableStateOf(0.dp)
    var arrowScale: Float by mutableStateOf(1f)

    /**
     * Created once and reset on every arrow draw, so it only ever holds the latest triangle.
     */
    private val path: Path by lazy { Path().apply { fillType = PathFillType.EvenOdd } }

    var progressStart: Float by mutableStateOf(0f)
    var progressEnd: Float by mutableStateOf(0f)
    var rotation: Float by mutableStateOf(0f)

    /**
     * With no intrinsic size, the painter takes whatever size it is laid out with and centers the
     * arc in it.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    /**
     * Returning true means the painter applies alpha itself, by passing the stored value to both
     * drawArc and drawPath.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun DrawScope.onDraw() {
        val rotation = rotation
        rotate(degrees = rotation) {
            val inset = strokeWidth.toPx() / 2
            val arcRadius = radius.toPx() + inset

            val c = size.center

            val drawBounds = Rect(
                left = c.x - arcRadius,
                top = c.y - arcRadius,
                right = c.x + arcRadius,
                bottom = c.y + arcRadius
            )

            // Progress values and rotation are fractions of a full turn
            val startAngle = (progressStart + rotation) * 360f
            val endAngle = (progressEnd + rotation) * 360f
            // Rotation cancels out of the sweep. Start 0.1, end 0.35 and rotation 0.5 give angles
            // of 216 and 306, so the sweep is 90 degrees.
            val sweep = endAngle - startAngle
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = drawBounds.topLeft,
                size = drawBounds.size,
                alpha = alpha,
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Square,
                )
            )

            if (this@SpinnerPainter.showArrow) {
                drawArrow(startAngle = startAngle, sweep = sweep, bounds = drawBounds)
            }
        }
    }

    private fun DrawScope.drawArrow(
        startAngle: Float,
        sweep: Float,
        bounds: Rect
    ) {
        // Triangle placed on the right edge of the arc, then rotated to the arc's end
        with(path) {
            reset()
            // The base runs from the origin along x to the scaled width, and the apex lies at half
            // that width and the scaled height in y.
            moveTo(
                x = 0f,
                y = 0f
            )
            lineTo(
                x = arrowWidth.toPx() * arrowScale,
                y = 0f
            )
            lineTo(
                x = (arrowWidth.toPx() * arrowScale) / 2,
                y = arrowHeight.toPx() * arrowScale
            )

            val radius = min(bounds.width, bounds.height) / 2
            val inset = ((arrowWidth.toPx() * arrowScale) / 2f)
            // Centers the base on the arc path at angle 0, to the right of the center and half the
            // stroke width below it. With a scaled width of 10, the base spans radius minus 5 to
            // radius plus 5.
            translate(
                Offset(
                    x = radius + bounds.center.x - inset,
                    y = bounds.center.y + (strokeWidth.toPx() / 2f)
                )
            )
            close()
        }

        // The canvas turns about the draw-area center, which is also the arc's center, carrying
        // the triangle from 0 degrees to the arc's end angle.
        rotate(degrees = startAngle + sweep) {
            drawPath(
                path = path,
                color = color,
                alpha = this@SpinnerPainter.alpha
            )
        }
    }
}
