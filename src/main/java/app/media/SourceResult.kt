/*
 * Media result pairing an optional content source with its MIME type and cache level.
 */
package app.media

import app.io.interruptible.CacheLevel
import app.source.ContentSource

data class SourceResult(
    val source: ContentSource?,
    val mimeType: String?,
    val dataSource: CacheLevel?,
) : MediaResult()
