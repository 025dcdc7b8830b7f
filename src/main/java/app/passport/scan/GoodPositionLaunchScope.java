/*
 * A suspend block that checks whether the scan position state reads GoodPosition and a ScanResult
 * is present. If both hold, it hands a new AutoCaptureTask to Fk.H_2.C together with the
 * CoroutineScope from L$0 and the dispatcher from Fk.Q_2.c. The task receives the current result
 * plus the captured result flow, spoken-index list, speak function, camera MediaPlayer and
 * elapsed-time provider. create copies every captured value into a new instance holding the scope,
 * and invoke runs it once. Both states are read only at that moment, so a position that turns good
 * later does nothing in this run.
 */
package app.passport.scan;

import android.media.MediaPlayer;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class GoodPositionLaunchScope extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayer $cameraAudio;
    public final B0.k0_2 $elapsedTimeProvider;
    public final Pk.a_2 $resultFlow;
    public final androidx.compose.runtime.MutableState $scanPosition;
    public final androidx.compose.runtime.MutableState $scanResult;
    /**
     * The same list reference is handed to every instance and task, since create passes it on
     * without copying.
     */
    public final List $spokenIndexes;
    public final Function2 $speak;
    public Object L$0;

    public GoodPositionLaunchScope(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Pk.a_2 candidateFlow, List list, Function2 function2, MediaPlayer mediaPlayer, B0.k0_2 elapsedTimeProvider, Continuation continuation) {
        super(2, continuation);
        this.$scanPosition = mutableState;
        this.$scanResult = mutableState2;
        this.$resultFlow = candidateFlow;
        this.$spokenIndexes = list;
        this.$speak = function2;
        this.$cameraAudio = mediaPlayer;
        this.$elapsedTimeProvider = elapsedTimeProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final MediaPlayer mediaPlayer = this.$cameraAudio;
        final B0.k0_2 elapsedTimeProvider = this.$elapsedTimeProvider;
        // Every captured value moves across unchanged; only the scope argument in L$0 is new.
        GoodPositionLaunchScope arg = new GoodPositionLaunchScope(this.$scanPosition, this.$scanResult, this.$resultFlow, this.$spokenIndexes, this.$speak, mediaPlayer, elapsedTimeProvider, continuation);
        arg.L$0 = obj;
        return arg;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        GoodPositionLaunchScope scope = (GoodPositionLaunchScope) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Only start the auto capture once the passport is well positioned and a result exists
        if ((ScanPosition) this.$scanPosition.getValue() == ScanPosition.GoodPosition) {
            // Read once here; a null result skips the task even when the position is good.
            ScanResult arg = (ScanResult) this.$scanResult.getValue();
            if (arg != null) {
                CoroutineDispatcher dispatcher = Fk.Q_2.c;
                MediaPlayer mediaPlayer = this.$cameraAudio;
                B0.k0_2 elapsedTimeProvider = this.$elapsedTimeProvider;
                Pk.a_2 resultFlow = this.$resultFlow;
                List spokenIndexes = this.$spokenIndexes;
                Function2 speak = this.$speak;
                // The task gets the result value read above, so a later reassignment of
                // $scanResult does not reach it.
                Fk.H_2.C(coroutineScope, dispatcher, 0, new AutoCaptureTask(arg, resultFlow, spokenIndexes, speak, mediaPlayer, elapsedTimeProvider, null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
