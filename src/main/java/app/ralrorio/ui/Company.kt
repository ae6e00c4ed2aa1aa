/*
 * Shows a company name under a caption heading taken from string resources. The column is padded
 * 16 dp at the start and end and 24 dp at the top.
 */
package app.ralrorio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.Strings

/**
 * Only the resource title is uppercased; name is shown exactly as passed in.
 */
@Composable
fun Company(name: String) {
    // The 12 dp spacer separates the caption from the name. The column has no bottom padding, so
    // any space below it comes from whatever the caller places next.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Text(
                text = stringResource(Strings.company_title).uppercase(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = name,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
    )
}
