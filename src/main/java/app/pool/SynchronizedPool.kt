/*
 * Object pool whose acquire and release each run under one private lock, so threads sharing an
 * instance do not interleave inside the pool.
 */
package app.pool

import androidx.core.util.Pools.SimplePool

class SynchronizedPool(maxPoolSize: Int) : SimplePool<Any>(maxPoolSize) {
  /**
   * Private, so outside code cannot hold this lock.
   */
  private val lock = Any()

  override fun acquire(): Any? {
    synchronized(lock) { return super.acquire() }
  }

  override fun release(instance: Any): Boolean {
    synchronized(lock) { return super.release(instance) }
  }
}
