/*
 * A coroutine body that shows a long toast on the given Activity, reading "Saved to Downloads"
 * when success is true and "Download Failed" otherwise. create copies the flag and Activity into a
 * new instance, and invoke runs that copy's invokeSuspend and returns Unit whatever it produced.
 */
package app.download;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.widget.Toast;

import app.util3.AppHelpers;

import app.checkout.models.AppUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SaveDownloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final Activity activity;

    public SaveDownloadAction(boolean success, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = activity;
    }

    /**
     * The value argument is ignored; only the captured flag and Activity carry over, since the
     * body never uses the scope.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveDownloadAction(success, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation create = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SaveDownloadAction) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        boolean success = this.success;
        Activity activity = this.activity;
        if (success) {
            AppUtils.showToast(activity, Toast.LENGTH_LONG, "Saved to Downloads");
        } else {
            AppUtils.showToast(activity, Toast.LENGTH_LONG, "Download Failed");
        }
        return Unit.INSTANCE;
    }

}
