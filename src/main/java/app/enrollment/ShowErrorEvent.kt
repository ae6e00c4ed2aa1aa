/*
 * Event carrying a title value and an optional message value for an error.
 */
package app.enrollment

class ShowErrorEvent constructor(private val errorTitle: Int, private val errorMessage: Int?) : EnrollmentEvent() {
  fun getMessage(): Int? {
    return errorMessage
  }

  fun getTitle(): Int {
    return errorTitle
  }
}
