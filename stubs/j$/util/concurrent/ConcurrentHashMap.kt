// Join: j$.util.concurrent.ConcurrentHashMap is the desugared-library name of java.util.concurrent.ConcurrentHashMap
package `j$`.util.concurrent

typealias ConcurrentHashMap<K, V> = java.util.concurrent.ConcurrentHashMap<K, V>
