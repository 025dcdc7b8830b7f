/*
 * Supplies a value read from a SwipeProgressState through a no-argument function, with id choosing
 * what is read. Ids 0 to 6 and any id not listed return the state's value converted to Float. Id 7
 * returns a 0f or 1f direction flag, and id 8 returns a Boolean rather than a number.
 */
package app.auth.otp

import app.behavior.BehaviorUtils
import app.retry.SwipeProgressState
import kotlin.jvm.internal.Lambda
import task.SwipeValue

class FloatValueSupplier(val progressState: SwipeProgressState, val id: Int) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    when (id) {
      0 -> {
        return (this.progressState.value as Number).toFloat()
      }
      1 -> {
        return (this.progressState.value as Number).toFloat()
      }
      2 -> {
        return (this.progressState.value as Number).toFloat()
      }
      3 -> {
        return (this.progressState.value as Number).toFloat()
      }
      4 -> {
        return (this.progressState.value as Number).toFloat()
      }
      5 -> {
        return (this.progressState.value as Number).toFloat()
      }
      6 -> {
        return (this.progressState.value as Number).toFloat()
      }
      7 -> {
        // Yields 0f when no swipe value is set or the speed is negative, and 1f otherwise. A speed
        // of exactly 0 counts as not negative, so it gives 1f.
        var swipeValue = this.progressState.valueState.value as SwipeValue?
        var v1 = 0f
        if (swipeValue != null) {
          if(this.progressState.speed()<0.0f) {
            BehaviorUtils.checkState(this.progressState.rangeState.value)
          }
          else {
            BehaviorUtils.checkState(this.progressState.rangeState.value)
            v1 = 1f
          }
        }
        return v1
      }
      8 -> {
        // True only when the current iteration equals the iteration total and progress sits at the
        // end value. For example, iteration 2 of 3 gives false even when progress is at the end.
        return (this.progressState.iterationState.value as Number).toInt() == (this.progressState.iterationsState.value as Number).toInt() && this.progressState.progress() == this.progressState.endProgress()
      }
      else -> {
        return (this.progressState.value as Number).toFloat()
      }
    }
  }
}
