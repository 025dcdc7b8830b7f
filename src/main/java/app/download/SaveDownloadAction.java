package app.download;

import coroutines.CoroutineScope;

import android.app.Activity;
import android.widget.Toast;

import app.util3.AppHelpers;

import app.checkout.models.AppUtils;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import functions.Function2;

import base.Unit;

/**
 * Shows a long toast saying whether a download was saved.
 */
public final class SaveDownloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final Activity activity;

    public SaveDownloadAction(boolean success, Activity activity, Continuation2 continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored; only the flag and the activity carry over.
        return new SaveDownloadAction(success, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body's result is discarded, so this always returns Unit.
        Continuation2 create = create((CoroutineScope) scope, (Continuation2) continuation);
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
        // The message depends only on the flag, with no error detail.
        if (success) {
            AppUtils.showToast(activity, Toast.LENGTH_LONG, "Saved to Downloads");
        } else {
            AppUtils.showToast(activity, Toast.LENGTH_LONG, "Download Failed");
        }
        return Unit.INSTANCE;
    }

}
