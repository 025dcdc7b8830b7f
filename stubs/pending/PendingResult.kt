// Join: pending.PendingResult is guava's ListenableFuture
package pending

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<Any?>
