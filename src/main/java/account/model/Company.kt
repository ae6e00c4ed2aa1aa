package account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so both fields travel together between components.
 */
@Parcelize
data class Company(val companyName: String, val companyId: String) : Parcelable
