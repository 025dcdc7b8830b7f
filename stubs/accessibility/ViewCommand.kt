// Join: accessibility.ViewCommand is androidx.core's AccessibilityViewCommand (onAdEvent = perform without arguments)
package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

interface ViewCommand : AccessibilityViewCommand {
    fun onAdEvent(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?) = onAdEvent(view)
}
