/*
 * Holds a label and value pair in which both are optional and default to null.
 */
package app.model

data class Key(
    val label: String? = null,
    val value: String? = null,
)
