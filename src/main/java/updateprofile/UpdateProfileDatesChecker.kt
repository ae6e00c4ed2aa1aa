package updateprofile

import org.joda.time.Days
import org.joda.time.LocalDate

class UpdateProfileDatesChecker(private val updateProfileDatesStorage: UpdateProfileDatesStorage) {

    suspend fun updateIfNeeded() {
        val today = LocalDate.now()
        updateProfileDatesStorage.updateLastPromptDate(today)
    }

    suspend fun isYearlyPromptDue(): Boolean {
        val today = LocalDate.now()
        val yearlyAnchorDate = LocalDate(today.year, 5, 31)
        val lastPromptDate = updateProfileDatesStorage.getLastPromptDate()
        // With nothing stored, this is false from 1 January to 30 May and true from 31 May
        // onwards.
        return if (lastPromptDate == null) {
            /*
            Initialisation case is before yearly anchor date:
                Return should be false.
            Initialisation case is after yearly anchor date:
                Return should be true.
             */
            today >= yearlyAnchorDate
        } else {
            // Due once at least 365 days have passed since the last prompt
            val daysBetween: Int =
                Days.daysBetween(lastPromptDate, today).days
            // Whole days are counted, so a span with a leap day becomes due one calendar day
            // early, and a future stored date is never due.
            daysBetween >= 365
        }
    }
}
