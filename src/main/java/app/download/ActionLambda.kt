/*
 * Wraps a navigation callback as a no-argument function. On invoke it passes the page's document
 * config and the stored document info to `navigateToOptions`.
 */
package app.download

import app.appointment.model.DocumentConfig
import app.appointment.model.DocumentInfo
import app.navigation3.DocItem
import kotlin.jvm.functions.Function0

class ActionLambda(
  val navigateToOptions: (DocumentConfig?, DocumentInfo) -> Unit?,
  val optionsPageNumber: DocItem,
  val optionsPdfInfo: DocumentInfo,
  val variant: Int
) : Function0<Unit?> {
  override operator fun invoke() {
    navigateToOptions(optionsPageNumber.documentConfig, optionsPdfInfo)
  }
}
