/*
 * Dialog lambdas: in a disposable effect, kind 0 shows the dialog and returns a DisposeAction over
 * it as the cleanup. Any other kind handles a back-press callback by forwarding to the dialog's
 * dismiss request.
 */
package app.ui3

import android.app.Dialog
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope
import app.quamevik.DisposeAction
import kotlin.jvm.internal.Lambda

class DialogAction(val dialog: DialogHost, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        if (kind == 0) {
            val disposableEffectScope = p as DisposableEffectScope
            ((dialog as Dialog)).show()
            // The returned DisposeAction, built with kind 2, becomes the effect's dispose result.
            return DisposeAction((dialog as Dialog), 2)
        } else {
            // Back press closes the dialog only when the dialog allows it
            val backCallback = p as OnBackPressedCallback
            // When dismissOnBackPress is false, the back press is consumed without any call.
            if (dialog.properties.dismissOnBackPress) dialog.onDismissRequest.invoke()
            return Unit
        }
    }
}
