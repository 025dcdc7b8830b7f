// Join: collections.CollectionHelper is kotlin.collections.CollectionsKt under readable names (firstOrNull, toList as copyOf, toSet, contains, toMutableList)
package collections

object CollectionHelper {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic fun copyOf(iterable: Iterable<*>): List<Any?> = iterable.toList()

    @JvmStatic fun toSet(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    @JvmStatic fun contains(iterable: Iterable<*>, element: Any?): Boolean = iterable.contains(element)

    @JvmStatic fun toMutableList(collection: Collection<*>): ArrayList<Any?> = ArrayList(collection)
}
