/*
 * Function object that returns the value() of a ValueSource.
 */
package app.reflect

import source.ValueSource

object ValueExtractor : Function1<ValueSource, Any?> {
  override fun invoke(p1: ValueSource): Any? {
    return p1.value()
  }
}
