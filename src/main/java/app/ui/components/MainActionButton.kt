/*
 * Draws a full-width filled Material button with a fixed 44dp height and a label in the theme's
 * button typography. The click handler and enabled state are passed straight through from the
 * caller.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

/**
 * When disabled, the background is primary at half alpha composited over the theme background,
 * giving an opaque lighter tint, while the label keeps the onPrimary color.
 */
@Composable
fun MainActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Padding precedes fillMaxWidth, so the button spans the parent width less 16dp per side, and
    // caller modifiers apply before these.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = MaterialTheme.colors.primary
                .copy(alpha = 0.5f)
                .compositeOver(MaterialTheme.colors.background),
            disabledContentColor = MaterialTheme.colors.onPrimary,
        ),
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.button,
        )
    }
}
