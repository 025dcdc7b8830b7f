/*
 * Holds a user's pin code alongside the state name and state code.
 */
package app.afc.info

data class UserInfo(
    val pinCode: kotlin.String,
    val stateName: kotlin.String,
    val stateCode: kotlin.String,
)
