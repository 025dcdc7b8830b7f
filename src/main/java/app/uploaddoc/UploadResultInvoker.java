/*
 * Coroutine body run with a Boolean upload outcome. On success it hands the view model's
 * resultKey, plus its two extras unless skipExtras is set, to the onResult callback; on failure it
 * only shows an "Upload Failed" toast. create copies the lambda and stores the flag, invoke runs
 * that copy at once, and invokeSuspend never suspends.
 */
package app.uploaddoc;

import android.content.Context;

import app.checkout.models.AppUtils;

import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.util3.M_2;

public final class UploadResultInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function3 onResult;
    public boolean success;
    public final UploadDocViewModel viewModel;

    public UploadResultInvoker(UploadDocViewModel uploadDocViewModel, Function3 function3, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = uploadDocViewModel;
        this.onResult = function3;
        this.context = context;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        Function3 function3 = this.onResult;
        Context context = this.context;
        UploadResultInvoker uploadResultInvoker = new UploadResultInvoker(this.viewModel, function3, context, continuation);
        // Each copy carries its own flag; a null argument fails here with NullPointerException on
        // unboxing.
        uploadResultInvoker.success = ((Boolean) object).booleanValue();
        return uploadResultInvoker;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        ((Boolean) object).booleanValue();
        UploadResultInvoker uploadResultInvoker = (UploadResultInvoker) create((Boolean) object, (Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        uploadResultInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        M_2.c0(object);
        if (this.success) {
            UploadDocViewModel uploadDocViewModel = this.viewModel;
            // With skipExtras set the callback still gets the key but both extras as null, so it
            // receives (key, null, null) instead of (key, primary, secondary).
            if (uploadDocViewModel.skipExtras) {
                this.onResult.invoke(uploadDocViewModel.resultKey, null, null);
            } else {
                this.onResult.invoke(uploadDocViewModel.resultKey, uploadDocViewModel.primaryExtra, uploadDocViewModel.secondaryExtra);
            }
        } else {
            // Failure only shows a toast; onResult is not called.
            AppUtils.showToast(this.context, 1, "Upload Failed");
        }
        return kotlin.Unit.INSTANCE;
    }
}
