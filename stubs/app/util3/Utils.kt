// Join: app.util3.Utils, N0_2 and MapUtils are merged bags: kotlin.ResultKt.throwOnFailure, Hilt EntryPoints.get, MapsKt.mapOf(pair)
package app.util3

import dagger.hilt.EntryPoints

object Utils {
    @JvmStatic fun throwIfFailure(result: Any?) = M_2.c0(result)

    @JvmStatic fun throwOnFailure(result: Any?) = M_2.c0(result)

    /** EntryPoints.get(component, entryPoint). */
    @JvmStatic fun <T> resolveComponentHolder(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}

object N0_2 {
    /** mapOf(key to value). */
    @JvmStatic fun <K, V> s(key: K, value: V): Map<K, V> = mapOf(key to value)
}

object MapUtils {
    @JvmStatic fun <K, V> of(key: K, value: V): Map<K, V> = mapOf(key to value)

    @JvmStatic fun <K, V> singleEntryMap(key: K, value: V): Map<K, V> = mapOf(key to value)

    @JvmStatic fun <K, V> createSingleEntryMap(key: K, value: V): Map<K, V> = mapOf(key to value)
}
