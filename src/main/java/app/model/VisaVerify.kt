/*
 * Holds a list of Key entries, which is empty by default, and an optional link.
 */
package app.model

data class VisaVerify(
    val keys: List<Key> = emptyList(),
    val link: String? = null,
)
