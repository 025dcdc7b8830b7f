// Join: longmaps.LongMap is androidx.collection's LongSparseArray
package longmaps

typealias LongMap = androidx.collection.LongSparseArray<Any?>
