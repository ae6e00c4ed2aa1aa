/*
 * Contract for handing a phone number to a dialer.
 */
package support

interface PhoneDialer {

    fun dial(phoneNumber: String)
}
