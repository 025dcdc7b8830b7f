/*
 * A suspension frame for VisaStatusViewModel.loadTraveler. On resume it calls loadTraveler with
 * null and itself, and passes any non-suspended result to m_2.box.
 */
package app.ui.travel;

import Yi.m_2;
import kotlin.coroutines.Continuation;
import com.calvitra.android.visaStatus.status.VisaStatusViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaStatusViewModel viewModel;

    public LoadStatusContinuation(VisaStatusViewModel visaStatusViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = visaStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object obj = this.viewModel.loadTraveler(null, this);
        // The suspension marker is returned as is, so the caller sees that the call is still
        // pending and m_2.box is skipped.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // A finished value is returned through m_2.box instead of directly.
        return m_2.box(obj);
    }
}
