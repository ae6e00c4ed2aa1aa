/*
 * Lists the two confirmation channels, each carrying a fragment tag string.
 */
package app.signup.sms

enum class ConfirmationMethod(val fragmentTag: String) {
    SMS("SmsConfirmFragment"),
    EMAIL("EmailConfirmFragment")
}
