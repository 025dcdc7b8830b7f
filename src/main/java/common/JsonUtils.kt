package common

import app.checkout.models.UiUtils
import org.json.JSONObject

/** The string under key, or null when the key is missing or holds JSON null. */
fun getStringOrNull(key: String, json: JSONObject): String? = UiUtils.getStringOrNull(key, json)
