/*
 * Stores a coroutine context inside another context, where it is found by looking up the single
 * shared KEY.
 */
package app.lambdas3

import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*>
    get() = KEY

  class Key : CoroutineContext.Key<CallContextElement>

  companion object {
    val KEY = Key()
  }
}
