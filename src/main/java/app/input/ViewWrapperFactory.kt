/*
 * Supplies a function that wraps a View in a TaggedHandler.
 */
package app.input

import android.view.View

object ViewWrapperFactory {
  val FACTORY = { view: View -> TaggedHandler(view) }
}
