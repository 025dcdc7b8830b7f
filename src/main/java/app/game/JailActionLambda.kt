/*
 * A no-argument callback for the jail vent action. Unless the user is already jailed, it runs the
 * shared vent action with the Jail move and then reports a warroom_user_vent_actioned event
 * through onTrackEvent.
 */
package app.game

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.ui.support2.ComposeScreenHelpers
import app.util3.MapUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class JailActionLambda(
    private val onTrackEvent: Function2<Any?, Any?, Any?>,
    private val jailedState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val mediaPlayerRef: Ref.ObjectRef<MediaPlayer?>,
    private val context: Context,
    private val statusState: MutableState<Any?>,
    private val statusState2: MutableState<Any?>
) : Function0<Unit> {

    override operator fun invoke() {
        // jailedState must hold a Boolean or the cast throws. While it is true, the tap does
        // nothing and no event is sent.
        if (jailedState.value as Boolean) {
            return
        }
        ComposeScreenHelpers.handleVentAction(
            scope = scope,
            onAction = onTrackEvent,
            mediaPlayerRef = mediaPlayerRef,
            context = context,
            jailedState = statusState,
            statusState = statusState2,
            status = MoveType.Jail
        )
        val params = MapUtils.of(
            "action_done",
            "jailed"
        )
        // The same callback given to the vent action also receives this event, with params built
        // from the pair action_done and jailed.
        onTrackEvent("warroom_user_vent_actioned", params)
    }
}
