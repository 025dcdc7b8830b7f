package app.ui.travel;

import cj.Continuation;
import com.calvitra.android.visaStatus.status.VisaStatusViewModel;
import ej.ContinuationImpl;

/**
 * On resume, calls the static identifyUser again with the same view model and returns its value
 * unchanged.
 */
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
        return VisaStatusViewModel.identifyUser(this.viewModel, this);
    }
}
