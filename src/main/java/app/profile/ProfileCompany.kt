/*
 * Pairs a company identifier with its name inside a profile.
 */
package app.profile

data class ProfileCompany(val id: String, val name: String)
