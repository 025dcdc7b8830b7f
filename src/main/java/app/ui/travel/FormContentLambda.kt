/*
 * Stores every argument of a TravelerList call and replays that call when invoked as a (Composer,
 * Int) function. The changed argument of invoke is ignored. The stored changed value, with its
 * lowest bit set, goes through updateChangedFlags, and flags is passed on unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.travel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.PaymentReceipt

class FormContentLambda(  private val modifier: Modifier, val contentPadding: PaddingValues, val uiState: TravelerInfo,
      val type: PaymentReceipt,
      val kind: VisaFlowMode,val title: String,
      val subtitle: String,  val hint: String, private val onPrimary: () -> Unit,
private val onSecondary: () -> Unit,
val changed: Int,
val flags: Int):(Composer, Int) ->Unit
{
    override operator fun invoke(composer: Composer, changed: Int) {
        TravelerList(modifier, contentPadding, uiState, type, kind, title, subtitle,
            hint, onPrimary, onSecondary,
            composer, updateChangedFlags(this.changed or 0x1), flags)
    }
}
