/*
 * A no-argument callback that runs the shared vent action with a move chosen by id. The six other
 * constructor values pass unchanged to ComposeScreenHelpers.handleVentAction, so several instances
 * with different ids can share one screen's state. Unlike JailActionLambda, it checks no jailed
 * flag and reports no event itself.
 */
package app.game

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.ui.support2.ComposeScreenHelpers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SwipeActionLambda(
    private val scope: CoroutineScope,
    private val onAction: Function2<Any?, Any?, Any?>,
    private val mediaPlayerRef: Ref.ObjectRef<MediaPlayer?>,
    private val context: Context,
    private val jailedState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val id: Int
) : Function0<Unit> {

    override operator fun invoke() {
        // 0 gives SwipeLeft and 1 gives SwipeRight; every other id, such as 2 or -1, falls through
        // to Punch.
        when (id) {
            0 -> ComposeScreenHelpers.handleVentAction(
                scope = scope,
                onAction = onAction,
                mediaPlayerRef = mediaPlayerRef,
                context = context,
                jailedState = jailedState,
                statusState = statusState,
                status = MoveType.SwipeLeft
            )

            1 -> ComposeScreenHelpers.handleVentAction(
                scope = scope,
                onAction = onAction,
                mediaPlayerRef = mediaPlayerRef,
                context = context,
                jailedState = jailedState,
                statusState = statusState,
                status = MoveType.SwipeRight
            )

            else -> ComposeScreenHelpers.handleVentAction(
                scope = scope,
                onAction = onAction,
                mediaPlayerRef = mediaPlayerRef,
                context = context,
                jailedState = jailedState,
                statusState = statusState,
                status = MoveType.Punch
            )
        }
    }
}
