/*
 * Wraps one VideoKycContent call as a function object that renders it with the stored visibility,
 * cancel and callback arguments.
 */
package app.kyc.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.screens.VideoKycContent

class AlertDialogWrapper(
    private val visible: Boolean,
    private val cancelable: Boolean,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is forced onto the stored flags, and the incoming changed value is not read.
        val updatedFlags = updateChangedFlags(changedFlags or 1)

        VideoKycContent(
            visible,
            cancelable,
            onConfirm,
            onDismiss,
            composer,
            updatedFlags
        )
    }
}
