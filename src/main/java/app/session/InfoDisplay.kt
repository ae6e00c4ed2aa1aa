/*
 * Declares one show call with no arguments; FragmentInfoDisplay uses it for the invalid-login
 * dialog.
 */
package app.session

interface InfoDisplay {

    fun show()
}
