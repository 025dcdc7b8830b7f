package app.bolo

import kotlinx.serialization.json.JsonBuilder

/**
 * JsBridge passes this to buildJsonConfig when decoding bridge payloads.
 */
internal val JsonConfigurator: JsonBuilder.() -> Unit = {
    // Ignore fields in the payload that the model does not declare
    ignoreUnknownKeys = true
}
