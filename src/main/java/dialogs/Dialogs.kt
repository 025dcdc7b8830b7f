package dialogs

import androidx.compose.runtime.Composer
import app.ui.visa.VisaScreens

object Dialogs {
    /** The pickup-date sheet's content: the reschedule screen for the application [message] names; [onDismiss] closes the sheet. */
    fun messageDialog(show: Boolean, message: String, onDismiss: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        VisaScreens.PickupDateRescheduleScreen(show, message, { onDismiss() }, composer, changed, defaults)
}
