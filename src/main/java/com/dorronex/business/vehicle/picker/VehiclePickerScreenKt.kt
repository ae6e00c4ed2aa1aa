/*
 * Renders a searchable vehicle list grouped under first-letter headers. The public
 * VehiclePickerScreen collects the model's filteredVehicles flow as state and passes it, with
 * callbacks, to a stateless internal overload, which can also draw a plain list such as the sample
 * vehicles at the end. Each edit in the search field sends only its text to setSearchQuery;
 * whatever the flow emits next recomposes the list. Tapping a card passes that Vehicle to
 * onVehicleClick, and the toolbar icon calls onNavigateUpClick.
 */
package com.dorronex.business.vehicle.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.Toolbar
import vehicle.manual2.PickerStrings
import app.ui.theme.B2bTheme
import vehicle2.Vehicle

@Composable
fun VehiclePickerScreen(
    model: VehiclePickerViewModel = hiltViewModel(),
    onNavigateUpClick: () -> Unit,
    onVehicleClick: (Vehicle) -> Unit,
) {
    // Each new emission of the flow updates this delegated value and recomposes the stateless
    // screen with the new list.
    val vehicles by model.filteredVehicles.collectAsState()

    VehiclePickerScreen(
        vehicles = vehicles,
        onSearchChange = { pattern -> model.setSearchQuery(pattern) },
        onVehicleClick = onVehicleClick,
        onNavigateUpClick = onNavigateUpClick,
    )
}

/**
 * Headers come from comparing each vehicle's initial with the one before it, so grouping depends
 * on list order: for names Astra, Bentley, Alfa the list shows headers A, B and then A again.
 */
@Composable
internal fun VehiclePickerScreen(
    vehicles: List<Vehicle>,
    onSearchChange: (String) -> Unit,
    onVehicleClick: (Vehicle) -> Unit,
    onNavigateUpClick: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
                .background(MaterialTheme.colors.background),
        topBar = {
            Column {
                Toolbar(
                    title = stringResource(PickerStrings.title),
                    onIconClick = { onNavigateUpClick() },
                )
            }
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The text field keeps its own TextFieldValue, so selection and cursor stay local and
            // only the plain text reaches the caller.
            VehicleSearchTextField(
                onValueChange = { onSearchChange(it.text) },
            )
            // A plain local rather than Compose state: it only tracks the last letter emitted
            // while the item list is being built, and changing it triggers no recomposition.
            var currentHeader = ""
            Box(contentAlignment = Alignment.TopStart) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                ) {
                    vehicles.forEach { vehicle ->
                        // a letter header is inserted whenever the first letter of the name changes
                        val letter = vehicle.vehicleName.first().uppercase()
                        // vehicleName.first() throws on an empty name, so names must be non-empty.
                        // With the sample list this yields headers A, B and C before Alfa Romeo,
                        // Bentley and Chevrolet Astoria, giving twelve items for nine vehicles.
                        if (letter != currentHeader) {
                            // The header is its own lazy item, so it scrolls away with the rows
                            // rather than sticking to the top.
                            item {
                                Header(
                                    modifier = Modifier
                                            .background(MaterialTheme.colors.background)
                                            .padding(top = 12.dp, end = 12.dp, bottom = 12.dp),
                                    text = letter
                                )
                            }
                            // Updated only after a header is emitted, so the following vehicles
                            // with the same initial add no header.
                            currentHeader = letter
                        }
                        // Items have no keys, so Compose identifies rows by position; identical
                        // vehicles still each get their own card.
                        item {
                            Vehicle(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp),
                                vehicle = vehicle,
                                onClick = { onVehicleClick(vehicle) },
                            )
                        }
                    }
                }
                // Drawn after the LazyColumn in the same Box, so it sits on top: an 8dp strip
                // fading from the background color to transparent, which softens rows as they
                // scroll up under the search field.
                Box(
                    modifier = Modifier
                            .background(
                                Brush.verticalGradient(
                                    0.0f to MaterialTheme.colors.background,
                                    1.0f to Color.Transparent,
                                )
                            )
                            .fillMaxWidth()
                            .height(8.dp)
                )
            }
        }
    }
}

@Composable
private fun VehicleSearchTextField(
    onValueChange: (TextFieldValue) -> Unit = {},
) {
    // Transparent indicator colors remove the underline in every state, leaving only the rounded
    // 8dp shape to outline the field.
    val colors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        leadingIconColor = Color.Gray,
        trailingIconColor = Color.Gray,
    )

    // The MutableState itself, not its value, is handed to SearchTextField; remember keeps it
    // across recompositions, starting from emptySearchValue.
    var searchValue = remember {
        mutableStateOf(emptySearchValue)
    }
    SearchTextField(
        modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        style = MaterialTheme.typography.body1,
        colors = colors,
        placeholder = { Text(text = stringResource(id = PickerStrings.searchPlaceholder)) },
        shape = RoundedCornerShape(8.dp),
        state = searchValue,
        onValueChange = onValueChange,
    )
}

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Vehicle(
    modifier: Modifier = Modifier,
    vehicle: Vehicle,
    onClick: () -> Unit = {},
) {
    // With zero elevation the card is flat, and only itemBackground sets it apart from the screen
    // background.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = B2bTheme.colors.itemBackground,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(
                text = vehicle.vehicleName,
                style = MaterialTheme.typography.h6,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = vehicle.plateNo,
                color = B2bTheme.colors.secondaryText,
            )
        }
    }
}

/**
 * Draws a group letter in secondary text color; the caller supplies the background and padding
 * through modifier.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = B2bTheme.colors.secondaryText,
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * A single empty value shared by every search field as its initial state.
 */
private val emptySearchValue = TextFieldValue()

/**
 * Sample data in name order, so headers group correctly; it holds repeated entries such as the two
 * identical Buick rows and the three identical Chevrolet rows, which render as separate cards.
 */
internal val vehicles = listOf(
    Vehicle(
        businessId = 1,
        vehicleId = "1",
                vehicleName = "Alfa Romeo",
        plateNo = "AR 01",
    ),
    Vehicle(
        businessId = 1,
        vehicleId = "1",
                vehicleName = "Astra",
        plateNo = "WY 01",
    ),
    Vehicle(
        businessId = 2,
        vehicleId = "2",
                vehicleName = "Bentley",
        plateNo = "WY 02",
    ),
    Vehicle(
        businessId = 4,
        vehicleId = "4",
                vehicleName = "Buick",
        plateNo = "WY 02",
    ),
    Vehicle(
        businessId = 4,
        vehicleId = "4",
                vehicleName = "Buick",
        plateNo = "WY 02",
    ),
    Vehicle(
        businessId = 3,
        vehicleId = "3",
                vehicleName = "Chevrolet Astoria",
        plateNo = "WY 03",
    ),
    Vehicle(
        businessId = 3,
        vehicleId = "3",
                vehicleName = "Chevrolet",
        plateNo = "WY 03",
    ),
    Vehicle(
        businessId = 3,
        vehicleId = "3",
                vehicleName = "Chevrolet",
        plateNo = "WY 03",
    ),
    Vehicle(
        businessId = 3,
        vehicleId = "3",
                vehicleName = "Chevrolet",
        plateNo = "WY 03",
    ),
)
