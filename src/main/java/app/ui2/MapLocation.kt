package app.ui2

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Saved state of every keyed child, and the registry each child on screen saves through.
 */
class MapLocation(savedStates: Map<Any?, Any?>) {
    val savedStates: MutableMap<Any?, Any?> = savedStates.toMutableMap()
    val registryHolders: MutableMap<Any?, RegistryHolder> = mutableMapOf()
}

class RegistryHolder(val key: Any?, savedStates: Map<Any?, Any?>) {
    var shouldSave = true

    @Suppress("UNCHECKED_CAST")
    val registry: SaveableStateRegistry = SaveableStateRegistry(savedStates[key] as Map<String, List<Any?>>?) { true }
}
