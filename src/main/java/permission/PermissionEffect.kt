package permission

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The permission button's effect, relaunched each time the button's active state flips: when the
 * button becomes active the permission is requested. [onGranted] is the caller's grant callback,
 * kept with it so the effect is rebuilt when it changes.
 */
@Suppress("UNUSED_PARAMETER")
fun PermissionEffect(
    requestPermission: () -> Unit,
    onGranted: () -> Unit,
    activeState: State<Boolean>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (activeState.value) requestPermission()
}
