// Join: app.collections.CollectionHelper is kotlin.collections.CollectionsKt (toList, take as firstItems, takeLast as lastItems)
package app.collections

object CollectionHelper {
    @JvmStatic fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic fun <T> firstItems(list: List<T>, count: Int): List<T> = list.take(count)

    @JvmStatic fun <T> lastItems(list: List<T>, count: Int): List<T> = list.takeLast(count)
}
