/*
 * A single shared no-argument action that does nothing when invoked.
 */
package app.cyvatec

import kotlin.jvm.internal.Lambda

internal object UnitThunk : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
  }
}
