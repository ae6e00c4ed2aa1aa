/*
 * Draws a bottom panel with a faint tinted background and rounded top corners, placing the
 * caller's content above a main action button. The button's label, enabled state and click handler
 * pass straight through to MainActionButton.
 */
package app.ralrorio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.MainActionButton

/**
 * The content lambda runs in the column's scope, so it can use ColumnScope modifiers; the button
 * is always added after it, with 56 dp of bottom padding.
 */
@Composable
fun BottomSection(
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean,
    onButtonClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // SpaceBetween pushes the button to the bottom whenever the column is taller than its
    // children, such as at the 212 dp minimum. The caller's modifier is chained after the
    // background, so any padding it adds lands inside the tinted area.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 212.dp)
            .background(
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.05f),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            )
            .then(modifier),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        content = {
            content()
            MainActionButton(
                modifier = Modifier.padding(bottom = 56.dp),
                text = buttonText,
                enabled = enabled,
                onClick = onButtonClick
            )
        }
    )
}
