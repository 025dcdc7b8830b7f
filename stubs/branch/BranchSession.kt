// Stand-in: branch.BranchSession is Branch's session (io.branch, not served): a queue of server requests, each held back by wait locks.
package branch

enum class WaitLock { SDK_INIT_WAIT_LOCK, GAID_FETCH_WAIT_LOCK, INTENT_PENDING_WAIT_LOCK, USER_SET_WAIT_LOCK, INSTALL_REFERRER_FETCH_WAIT_LOCK }

class QueuedRequest(@JvmField val locks: MutableSet<WaitLock>, @JvmField val action: Runnable)

class RequestQueue {
    @JvmField val requests = ArrayList<QueuedRequest>()

    fun unlockProcessWait(lock: WaitLock) = synchronized(requests) { requests.forEach { it.locks.remove(lock) } }
}

class BranchSession {
    @JvmField val requestQueue = RequestQueue()

    fun processNextQueueItem() {
        val next = synchronized(requestQueue.requests) {
            requestQueue.requests.firstOrNull()?.takeIf { it.locks.isEmpty() }?.also { requestQueue.requests.removeAt(0) }
        }
        next?.action?.run()
    }
}
