/*
 * A suspension frame for VisaStatusViewModel.identifyUser that stores the result and re-enters
 * that static method with this frame.
 */
package app.ui.travel;

import kotlin.coroutines.Continuation;
import com.calvitra.android.visaStatus.status.VisaStatusViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VisaStatusViewModel viewModel;

    public LoadInfoContinuation(VisaStatusViewModel visaStatusViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = visaStatusViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Passes the captured view model together with this frame, and returns the method's result
        // unchanged.
        return VisaStatusViewModel.identifyUser(this.viewModel, this);
    }
}
