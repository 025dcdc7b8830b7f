/*
 * Wraps one route string in a data class, so equal routes compare equal.
 */
package app.visa.flow

data class Destination(
    val route: String
)
