/*
 * Persists the selected company id as a non-null string, with clearing.
 */
package app.user

interface SelectedCompanyStorage {

    fun getSelectedCompanyId(): String

    fun setSelectedCompanyId(companyId: String)

    fun clear()
}
