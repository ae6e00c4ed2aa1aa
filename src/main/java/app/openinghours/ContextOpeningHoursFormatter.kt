/*
 * Turns opening states and per-day opening-hour strings into display text by looking up string
 * resources through the given Context. The hours carried by the Open, OpenSoon and ClosedSoon
 * states are filled into their format strings.
 */
package app.openinghours

import android.content.Context
import app.station.map.OpeningStatus
import com.circlek.business.R

/**
 * Keeps the Context only for string lookup on each call. formatDay compares the text exactly, so
 * any other value, such as "06.00-22.00", is returned unchanged.
 */
class ContextOpeningHoursFormatter(private val context: Context) : OpeningHoursFormatter {

    /**
     * The when is used as an expression with no else branch, so the compiler requires a branch for
     * every OpeningStatus subtype; adding a subtype forces an update here.
     */
    override fun formatOpenState(openState: OpeningStatus): String =
        when(openState) {
            is OpeningStatus.AlwaysOpen -> context.getString(R.string.station_panel_preview_opening_hours_always_open)
            is OpeningStatus.Open -> context.getString(R.string.station_panel_preview_opening_hours_open, openState.openHours)
            is OpeningStatus.OpenSoon -> context.getString(R.string.station_panel_preview_opening_hours_open_soon, openState.openingHour)
            is OpeningStatus.ClosedSoon -> context.getString(R.string.station_panel_preview_opening_hours_closed_soon, openState.closingHour)
            is OpeningStatus.Closed -> context.getString(R.string.station_panel_preview_opening_hours_closed)
        }

    // An empty entry means closed for the day, "00.00-24.00" means open around the clock.
    override fun formatDay(openingHourForDay: String): String =
        if (openingHourForDay.isEmpty()) context.getString(R.string.station_panel_preview_opening_hours_closed)
        else if (openingHourForDay == "00.00-24.00") context.getString(R.string.station_panel_preview_opening_hours_always_open)
        else openingHourForDay
}
