// Stand-in: collections.MapFactory is dagger.internal.DaggerCollections' presized LinkedHashMap
package collections

object MapFactory {
    @JvmStatic
    fun withCapacity(expectedSize: Int): LinkedHashMap<Any?, Any?> =
        LinkedHashMap(if (expectedSize < 3) expectedSize + 1 else (expectedSize / 0.75f + 1.0f).toInt())
}
