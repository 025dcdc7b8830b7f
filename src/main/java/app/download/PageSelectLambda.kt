/*
 * Wraps `onPageSelected` so invoking it passes the page's document config.
 */
package app.download

import app.appointment.model.DocumentConfig
import app.navigation3.DocItem
import kotlin.jvm.functions.Function0

class PageSelectLambda(
  val onPageSelected: (DocumentConfig?) -> Unit?,
  val pageNumber: DocItem,
  val variant: Int
) : Function0<Unit?> {
  override operator fun invoke() {
    onPageSelected(pageNumber.documentConfig)
  }
}
