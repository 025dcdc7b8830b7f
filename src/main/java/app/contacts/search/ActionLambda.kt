/*
 * Returns a value picked by kind: kinds 0 to 3 yield Unit from their empty branches, and any other
 * kind yields a new mutable state starting at false.
 */
package app.contacts.search

import androidx.compose.runtime.mutableStateOf

internal class ActionLambda(
    private val kind: Int,
) {
    operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> mutableStateOf(false)
            else -> mutableStateOf(false)
        }
    }
}
