/*
 * Function object that answers whether a VectorPainterColor declares a default value.
 */
package app.reflect

import descriptor.VectorPainterColor

object DeclaresDefaultValueRef : Function1<VectorPainterColor, Boolean> {
  override fun invoke(p1: VectorPainterColor): Boolean {
    return p1.declaresDefaultValue()
  }
}
