/*
 * Captures a navigation controller, two strings, a modifier, an alignment, six callbacks and three
 * flag values, and on each call forwards them all to Hd.d_2.u with the Composer it is given,
 * ignoring its own changed argument.
 */
package app.lambda

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

class DeleteButtonLambda(
    val content: NavHostController,
    val label: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val subtitle: String,
    val onClick: Function1<Any?, Any?>,
    val onLongClick: Function1<Any?, Any?>,
    val onSwipe: Function1<Any?, Any?>,
    val onDismiss: Function1<Any?, Any?>,
    val onRetry: Function1<Any?, Any?>,
    val onClose: Function1<Any?, Any?>,
    val changedFlags: Int,
    val flags: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        // changedFlags gets its lowest bit set before updateChangedFlags, flags goes through
        // updateChangedFlags unaltered, and extraFlags is forwarded raw.
        Hd.d_2.u(
            content, label, modifier, alignment, subtitle,
            onClick, onLongClick, onSwipe, onDismiss, onRetry, onClose,
            composer as Composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(flags),
            extraFlags,
        )
    }
}
