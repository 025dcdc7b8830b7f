// Join: app.navigation.toRoute is navigation 2.8's androidx.navigation.toRoute (SavedStateHandle and NavBackStackEntry), read back from the strings app.tree.routeOf writes
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

private val routeJson = Json { ignoreUnknownKeys = true; isLenient = true }

/** Decodes a route object from its destination arguments; absent optional ones keep their defaults. */
fun <T> decodeRoute(serializer: KSerializer<T>, arg: (String) -> Any?): T {
    val d = serializer.descriptor
    val fields = LinkedHashMap<String, JsonElement>()
    for (i in 0 until d.elementsCount) {
        val name = d.getElementName(i)
        val raw = arg(name) ?: continue
        val text = raw.toString().takeIf { it != app.tree.EMPTY_ARG }.orEmpty()
        val kind: SerialKind = d.getElementDescriptor(i).kind
        fields[name] = when {
            text == "null" && d.getElementDescriptor(i).isNullable -> JsonNull
            kind == PrimitiveKind.STRING || kind == SerialKind.ENUM -> JsonPrimitive(text)
            else -> routeJson.parseToJsonElement(text)
        }
    }
    return routeJson.decodeFromJsonElement(serializer, JsonObject(fields))
}

inline fun <reified T> SavedStateHandle.toRoute(): T = decodeRoute(serializer<T>()) { get<Any?>(it) }

inline fun <reified T> NavBackStackEntry.toRoute(): T {
    val args: Bundle = arguments ?: Bundle()
    @Suppress("DEPRECATION")
    return decodeRoute(serializer<T>()) { args.get(it) }
}

inline fun <reified T> SavedStateHandle.deserializeRoute(): T = toRoute()
