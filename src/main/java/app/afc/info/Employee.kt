/*
 * Immutable profile of one staff member: name, tag line, photo URL and designation.
 */
package app.afc.info

data class Employee(
    val name: kotlin.String,
    val tagLine: kotlin.String,
    val profileImageUrl: kotlin.String,
    val designation: kotlin.String,
)
