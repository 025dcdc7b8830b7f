// Stand-in: queue.QueuedItem is a node of a library's pending-post queue (head and tail linked through next).
package queue

open class QueuedItem {
    @JvmField
    var next: QueuedItem? = null
}
