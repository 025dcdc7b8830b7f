/*
 * Invited person's details, with a display name joined from both name parts.
 */
package app.model

data class Referee(
    val id: String?,
    val firstName: String,
    val lastName: String?,
    val phone: String
){
    val fullName: String
        get() = lastName?.let {
            "$firstName $lastName"
        } ?: firstName
}
