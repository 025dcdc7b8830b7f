/*
 * Holds a referrer's user ID, name and country as value data.
 */
package app.chatsdk

import app.checkout.models.Country

data class RefererInfo(
    val userId: String,
    val name: String,
    val country: Country,
)
