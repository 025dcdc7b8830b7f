/*
 * Holds one optional storage location string, which is null when none is given.
 */
package app.model

data class Photo(
    val storageLocation: String? = null,
)
