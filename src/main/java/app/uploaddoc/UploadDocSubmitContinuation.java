/*
 * Resumption frame for UploadDocViewModel.submitDocument; the view model, document and upload task
 * fields keep that method's working values across a suspension.
 */
package app.uploaddoc;

import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadDocSubmitContinuation extends ContinuationImpl {
    public UploadDocViewModel savedViewModel;
    public FileUpload document;
    public int stateFlags;
    public Task uploadTask;
    public Object result;
    public final UploadDocViewModel viewModel;

    public UploadDocSubmitContinuation(UploadDocViewModel uploadDocViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = uploadDocViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit in stateFlags is the marker submitDocument can check to tell a resumption
        // from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        Object outcome = UploadDocViewModel.submitDocument(this.viewModel, this);
        // A suspension marker passes through unchanged so the caller stays suspended; any other
        // outcome goes through Yi.m_2.box before returning.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Yi.m_2.box(outcome);
    }
}
