/*
 * Callback that disposes the given handle every time it is invoked, whatever the cause.
 */
package app.lambdas3

import kotlinx.coroutines.DisposableHandle

class DisposeHandler(private val handle: DisposableHandle) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    handle.dispose()
  }
}
