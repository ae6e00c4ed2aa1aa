/*
 * Holds one activity result (request code, result code and optional Intent) as a value, so two
 * results are equal and hash alike exactly when all three fields match.
 */
package app.location3

import android.content.Intent

class ActivityResult2(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
) {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ActivityResult2) {
            return false
        }

        if (requestCode != other.requestCode) {
            return false
        }

        if (resultCode != other.resultCode) {
            return false
        }

        if (data != other.data) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {

        var result = requestCode

        result = 31 * result + resultCode

        // A null Intent counts as 0, so results without data still hash consistently with equals.
        result = 31 * result + (data?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ActivityResults(" +
            "requestCode=$requestCode, " +
            "resultCode=$resultCode, " +
            "data=$data" +
            ")"
    }
}
