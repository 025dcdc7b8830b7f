package app.review

import kotlinx.serialization.json.Json

/**
 * JSON configuration used for review payloads.
 */
val reviewJson = Json {
    // Null properties are omitted from encoded payloads rather than written as null.
    explicitNulls = false
}
