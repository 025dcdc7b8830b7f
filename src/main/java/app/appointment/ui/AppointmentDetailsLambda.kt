/*
 * Wraps a (Composer, Int) callback that redraws one of two composables with the captured modifier,
 * appointment and flags. Kind 0 redraws AddressUtils.AppointmentHeader, and any other kind calls
 * the Composer overload of AppointmentComposables.AppointmentDetails. Both paths set bit 1 of
 * changed before passing it through updateChangedFlags.
 */
package app.appointment.ui

import app.appointment.model.AppointmentDetail
import app.address.AddressUtils
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AppointmentDetailsLambda(
    private val modifier: Modifier,
    private val detail: AppointmentDetail,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                AddressUtils.AppointmentHeader(modifier, detail, composer, updateChangedFlags(changed or 1), defaults)
            }

            else -> {
                AppointmentComposables.AppointmentDetails(
                    modifier, detail, composer, updateChangedFlags(changed or 1), defaults
                )
            }
        }
    }
}
