/*
 * Draws one dot of a page indicator inside a lazy list item. The dot is a 10dp circle,
 * primary-colored when index equals selectedIndex and grey otherwise. A horizontal gap follows
 * every dot except the last.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.B2bTheme
import app.ui.theme.grey400

class DotItemContent(
    private val selectedIndex: Int,
    private val count: Int
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val baseModifier = Modifier
            .size(10.dp)
            .clip(CircleShape)

        val dotColor =
            if (selectedIndex == index) {
                B2bTheme.colors.materialColors.primary
            } else {
                grey400
            }

        Box(
            modifier = baseModifier
                .background(dotColor)
        )

        // With count 3, indices 0 and 1 get a trailing spacer and index 2 does not, so the row has
        // no extra gap at its end. Padding of 16dp on each side gives a 32dp gap.
        if (index != count - 1) {
            Spacer(Modifier.padding(horizontal = 16.dp))
        }
    }
}
