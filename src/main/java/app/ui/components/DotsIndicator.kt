/*
 * Shows count dots centered in a horizontal lazy row and highlights selectedIndex.
 * DotsRowContent.populateDots serves as the row's content lambda. It is remembered with count and
 * selectedIndex as keys, so a new one is built only when either changes. It adds count items, each
 * drawn by DotItemContent.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DotsIndicator(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier
) {
    LazyRow(
        modifier = modifier,
        reverseLayout = false,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = remember(count, selectedIndex) {
            DotsRowContent(
                count = count,
                selectedIndex = selectedIndex
            )::populateDots
        }
    )
}

private class DotsRowContent(
    private val count: Int,
    private val selectedIndex: Int
) {
    fun populateDots(lazyListScope: LazyListScope) {
        // Indices run from 0 until count, so a count of 0 adds no items and the row is empty.
        lazyListScope.items(
            count = count,
            itemContent = { index ->
                with(DotItemContent(selectedIndex, count)) { invoke(index) }
            }
        )
    }
}
