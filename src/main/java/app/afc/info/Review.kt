/*
 * Holds one review's text, author details, star rating, and optional event and profile link.
 */
package app.afc.info

data class Review(
    val name: String,
    val platform: String,
    val headline: String,
    val body: String,
    val location: String,
    val date: String,
    val event: String?,
    val profileUrl: String?,
    val rating: Int,
)
