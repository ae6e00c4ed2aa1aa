package updateprofile

import org.joda.time.LocalDate

/**
 * Dates are calendar days without a time of day.
 */
interface UpdateProfileDatesStorage {
    suspend fun updateLastPromptDate(lastPromptDate: LocalDate)

    suspend fun getLastPromptDate(): LocalDate? // nullable, this can be called before we had any prompt
}
