/*
 * A Material search field whose text is held in a caller-supplied MutableState. Each edit is
 * written into that state before the optional onValueChange callback runs, so the callback always
 * reads the new value. A trailing clear button appears while the value differs from emptyValue.
 * Pressing it resets the state and notifies the callback in the same way as typing.
 */
package com.dorronex.business.vehicle.picker

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Shared empty value. The clear button's visibility is tested against it, and pressing the button
 * writes it back.
 */
internal val emptyValue = TextFieldValue()

/**
 * The caller owns the state, so it can read or reset the text from outside. Search and clear icons
 * have no content description.
 */
@Composable
internal fun SearchTextField(
    modifier: Modifier = Modifier,
    style: TextStyle =  TextStyle(),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    placeholder: @Composable () -> Unit = {},
    shape: Shape = TextFieldDefaults.TextFieldShape,
    state: MutableState<TextFieldValue>,
    onValueChange: (TextFieldValue) -> Unit = {}
) = TextField(
    value = state.value,
    onValueChange = {
        state.value = it
        onValueChange(state.value)
    },
    modifier = modifier,
    textStyle = style,
    placeholder = placeholder,
    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
    trailingIcon = {
        // Clear button, shown only while the field holds text
        if (state.value != emptyValue) {
            // Writes the state first and then calls onValueChange, matching the typing path, so
            // listeners see an empty value.
            IconButton(
                onClick = {
                    state.value = emptyValue
                    onValueChange(state.value)
                },
                content = { Icon(Icons.Default.Clear, contentDescription = null) }
            )
        }
    },
    singleLine = true,
    shape = shape,
    colors = colors
)
