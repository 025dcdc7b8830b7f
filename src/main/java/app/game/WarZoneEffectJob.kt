/*
 * Suspends while b0_2.c runs with the A_2 value given to invoke, null, a WarZoneFrameLambda with
 * id 1, and 7. The frame lambda is built from this job's stored state and receives the
 * constructor's coroutine scope, which this.scope keeps apart from invoke's parameter of the same
 * name.
 */
package app.game

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.motion.WarZoneFrameLambda
import app.fling.b0_2
import g1.A_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class WarZoneEffectJob(
    private val scope: CoroutineScope,
    private val onFinished: Function2<Any?, Any?, Any?>,
    private val mediaPlayerRef: Ref.ObjectRef<MediaPlayer?>,
    private val context: Context,
    private val jailedState: MutableState<Any?>,
    private val statusState: MutableState<Any?>
) {

    suspend operator fun invoke(scope: A_2) =
        b0_2.c(
            scope,
            null,
            WarZoneFrameLambda(
                scope = this.scope,
                onFinished = onFinished,
                mediaPlayerRef = mediaPlayerRef,
                context = context,
                jailedState = jailedState,
                statusState = statusState,
                id = 1
            ),
            7
        )
}
