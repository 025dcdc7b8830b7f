/*
 * Lab name, address and test date as nullable strings, each defaulting to null.
 */
package app.model

data class CovidTestDetail(
    val labName: String? = null,
    val labStreet: String? = null,
    val labCity: String? = null,
    val testDate: String? = null
)
