/*
 * Turns a MapLocation into a saveable map, or passes a value through. mergeInstance starts from a
 * copy of savedStates and overlays a fresh save from each registry holder marked shouldSave.
 * pickSecondInstance checks p1 is a SaverScope and returns p2 unchanged.
 */
package app.ui2

import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

class MapMergeFunction(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as SaverScope
                val holder = p2 as MapLocation
                @Suppress("UNCHECKED_CAST")
                val map = (holder.savedStates as Map<Any?, Any?>).toMutableMap()
                @Suppress("UNCHECKED_CAST")
                for (registryHolder in holder.registryHolders.values as Collection<RegistryHolder>) {
                    // Holders not marked shouldSave keep whatever their key already had in
                    // savedStates.
                    if (registryHolder.shouldSave) {
                        val savedData = registryHolder.registry.performSave()
                        val key = registryHolder.key
                        // Drop entries whose registry has nothing left to save
                        if (savedData.isEmpty()) {
                            map.remove(key)
                            continue
                        }
                        map[key] = savedData
                    }
                }
                // When no entries remain, null is returned instead of an empty map.
                if (map.isEmpty()) null else map
            }

            else -> {
                p1 as SaverScope
                p2
            }
        }
    }

    companion object {
        val mergeInstance = MapMergeFunction(2, 0)
        val pickSecondInstance = MapMergeFunction(2, 1)
    }
}
