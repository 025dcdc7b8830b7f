package app.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** A Json instance with the settings [configure] applies on top of the defaults. */
fun buildJsonConfig(configure: JsonBuilder.() -> Unit): Json = Json(builderAction = configure)
