/*
 * Draws a 56 dp tall, full-width row with an optional leading icon button, a title, and an
 * optional trailing text button. Colors default to the Material theme's primary and onPrimary, and
 * both click handlers default to the no-op objects. Each of the three parts carries a fixed
 * content description from its semantics object, so tests can find them by those strings.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Toolbar(
    icon: ImageVector = Icons.Default.ArrowBack,
    title: String = "",
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = MaterialTheme.colors.onPrimary,
    onIconClick: () -> Unit = NoOpIconAction,
    showIcon: Boolean = true,
    actionText: String = "",
    onActionClick: () -> Unit = NoOpButtonAction,
    showAction: Boolean = false
) {
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            IconButton(
                onClick = onIconClick,
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
                    .semantics(
                        properties = BackButtonSemantics
                    )

            ) {
                // The icon is tinted with contentColor, so it matches the title and action text.
                Icon(
                    imageVector = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(12.dp)
                        .size(24.dp),
                    tint = contentColor
                )
            }
        } else {
            // Keeps the title's start position unchanged when the icon is hidden: 4 dp of start
            // padding plus 48 dp of icon (24 dp, with 12 dp of padding on each side) makes 52 dp.
            Spacer(modifier = Modifier.width(52.dp))
        }
        Text(
            modifier = Modifier
                .semantics(
                    properties = TitleSemantics
                ),
            text = title,
            color = contentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        )
        // Takes up all leftover width and pushes the action button to the row's end; without it,
        // the action would sit right after the title.
        Spacer(modifier = Modifier.width(0.dp).weight(1f))
        // When showAction is false, nothing follows the spacer, and actionText and onActionClick
        // have no effect.
        if (showAction) {
            TextButton(onClick = onActionClick) {
                Text(
                    modifier = Modifier
                        .semantics(
                            properties = ActionButtonSemantics
                        ),
                    text = actionText,
                    color = contentColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
