/*
 * A suspend block that checks a PassportScanUiState and, if image scanning failed, sets both the
 * ready-for-capture and scan-image-done Compose states to true. Otherwise it leaves them
 * untouched. create builds a new instance from the three captured values and ignores its scope
 * argument. invoke runs that instance once and returns Unit. Neither flag is ever set back to
 * false here, so clearing them has to happen wherever the states are owned.
 */
package app.passport.scan;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetReadyFlagsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PassportScanUiState $state;
    public final androidx.compose.runtime.MutableState $readyForCapture;
    public final androidx.compose.runtime.MutableState $scanImageDone;

    public SetReadyFlagsLambda(PassportScanUiState passportScanUiState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$state = passportScanUiState;
        this.$readyForCapture = mutableState;
        this.$scanImageDone = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final androidx.compose.runtime.MutableState mutableState = this.$readyForCapture;
        final androidx.compose.runtime.MutableState mutableState2 = this.$scanImageDone;
        return new SetReadyFlagsLambda(this.$state, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SetReadyFlagsLambda lambda = (SetReadyFlagsLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        // Both states receive the same Boolean.TRUE, so a failed scan turns both true together in
        // one run; a scan that has not failed leaves both as they were.
        if (this.$state.isImageScanFailed()) {
            Boolean value = Boolean.TRUE;
            this.$readyForCapture.setValue(value);
            this.$scanImageDone.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
