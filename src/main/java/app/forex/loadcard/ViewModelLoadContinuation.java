/*
 * Resumption frame for LoadForexCardViewModel.createForexOrder. It records the resumed value,
 * flags the label and calls createForexOrder again with itself.
 */
package app.forex.loadcard;

import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelLoadContinuation extends ContinuationImpl {
    public LoadForexCardViewModel cachedModel;
    public int label;
    public Object result;
    public final LoadForexCardViewModel viewModel;

    public ViewModelLoadContinuation(LoadForexCardViewModel loadForexCardViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = loadForexCardViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the step index in the lower bits, so label 1 becomes 1 |
        // 0x80000000 before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createForexOrder(this);
    }
}
