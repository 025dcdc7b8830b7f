/*
 * A suspend block that asks for camera permission by calling
 * CameraComposablesKt.requestCameraPermission with the captured launcher, permission state and
 * Context. It never uses its scope argument. create builds a new instance from the three captured
 * values only, and invoke creates that instance, runs its body once and returns Unit. The body
 * makes a plain call with no continuation, so it finishes in a single invokeSuspend call.
 */
package app.passport.scan;

import android.content.Context;
import app.ui.compose3.CameraComposablesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePassportLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final androidx.activity.result.ActivityResultLauncher $permissionLauncher;
    public final androidx.compose.runtime.MutableState $permissionState;

    public SavePassportLambda(Context context, androidx.activity.result.ActivityResultLauncher permissionLauncher, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
        this.$permissionState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, since the body never reads it.
        return new SavePassportLambda(this.$context, this.$permissionLauncher, this.$permissionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SavePassportLambda lambda = (SavePassportLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.util3.M_2.c0(obj);
        CameraComposablesKt.requestCameraPermission(this.$permissionLauncher, this.$permissionState, this.$context);
        return Unit.INSTANCE;
    }
}
