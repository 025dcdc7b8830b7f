/*
 * Immutable value type pairing a contact's name with a phone number.
 */
package app.chatsdk

data class Contact(
    val name: String,
    val phone: String,
)
