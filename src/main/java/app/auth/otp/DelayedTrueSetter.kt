/*
 * Waits 200 milliseconds inside a coroutine, then sets the shared loading state to true.
 */
package app.auth.otp

import B0.setValue
import app.core.*
import app.core.MutableState
import app.coroutines.CoroutineBuilders

class DelayedTrueSetter(val loadingState: MutableState<Boolean>) {

  suspend fun run() {
    CoroutineBuilders.delay(200L)
    this.loadingState.setValue(true)
  }
}
