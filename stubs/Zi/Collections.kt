// Join: Zi is kotlin.collections (n_2, o_2, p_2, t_2 = CollectionsKt/ArraysKt; B_2 = MapsKt; G_2 = SetsKt; v_2, w_2, x_2 .a = the empty list, map, set)
package Zi

/** CollectionsKt. */
object n_2 {
    /** getOrNull(list, index), the index moved first. */
    @JvmStatic fun X0(index: Int, list: List<*>): Any? = list.getOrNull(index)
    /** first(). */
    @JvmStatic fun U0(list: List<*>): Any? = list.first()
    /** firstOrNull(). */
    @JvmStatic fun W0(list: List<*>): Any? = list.firstOrNull()
    /** joinToString$default(separator, prefix, postfix, transform, mask). */
    @JvmStatic fun c1(iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        iterable.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform,
        )
    /** last(). */
    @JvmStatic fun e1(list: List<*>): Any? = list.last()
    /** lastOrNull(). */
    @JvmStatic fun f1(list: List<*>): Any? = list.lastOrNull()
    /** plus(collection, elements). */
    @JvmStatic fun m1(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
    /** toList(). */
    @JvmStatic fun E1(iterable: Iterable<*>): List<Any?> = iterable.toList()
    /** toMutableList(). */
    @JvmStatic fun G1(collection: Collection<*>): ArrayList<Any?> = ArrayList(collection)
    /** toMutableSet(). */
    @JvmStatic fun I1(iterable: Iterable<*>): MutableSet<Any?> = iterable.toMutableSet()
}

/** firstOrNull(). */
fun <T> List<T>.W0(): T? = firstOrNull()

/** reversed(). */
fun <T> Iterable<T>.o1(): List<T> = reversed()

/** ArraysKt.asList (listOf(vararg)). */
object o_2 {
    @JvmStatic fun t0(elements: Array<*>): List<Any?> = elements.asList()
}

/** collectionSizeOrDefault. */
object p_2 {
    @JvmStatic fun A0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** MutableCollectionsKt. */
object t_2 {
    /** addAll(collection, elements). */
    @JvmStatic fun D0(collection: MutableCollection<Any?>, elements: Iterable<*>): Boolean = collection.addAll(elements)
    /** sortWith(list, comparator). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun F0(list: MutableList<*>, comparator: Comparator<*>) = (list as MutableList<Any?>).sortWith(comparator as Comparator<Any?>)
}

/** MapsKt. */
object B_2 {
    /** mapOf(vararg pairs). */
    @JvmStatic fun F0(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
    /** toMutableMap(). */
    @JvmStatic fun P0(map: Map<*, *>): LinkedHashMap<Any?, Any?> = LinkedHashMap(map)
}

/** SetsKt. */
object G_2 {
    /** plus(set, elements). */
    @JvmStatic fun p0(set: Set<*>, elements: Iterable<*>): Set<Any?> = set + elements
    /** plus(set, element). */
    @JvmStatic fun p0(set: Set<*>, element: Any?): Set<Any?> = set + element
    /** setOf(vararg elements). */
    @JvmStatic fun r0(vararg elements: Any?): Set<Any?> = setOf(*elements)
}

object v_2 {
    @JvmField val a: List<Nothing> = emptyList()
}

object w_2 {
    @JvmField val a: Map<Any?, Nothing> = emptyMap()
}

object x_2 {
    @JvmField val a: Set<Nothing> = emptySet()
}

/** CollectionsKt under readable names. */
object CollectionHelper {
    @JvmStatic fun toList(iterable: Iterable<*>): List<Any?> = iterable.toList()
}

object CollectionUtils {
    @JvmStatic fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = p_2.A0(iterable, default)
}

object ListFactory {
    @JvmStatic fun listOf(elements: Array<*>): List<Any?> = elements.asList()
}
