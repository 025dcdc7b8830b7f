/*
 * Suspension state for PassportScanViewModel.resolveNationality, which takes only a continuation.
 * Resuming stores the delivered value and re-enters that method with this object, whose
 * savedResult field can hold a value across the suspension.
 */
package app.passport.scan;

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveNationalityContinuation extends ContinuationImpl {
    public Object savedResult;
    public Object result;
    public int label;
    public final PassportScanViewModel this$0;

    public ResolveNationalityContinuation(PassportScanViewModel this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveNationality(this);
    }
}
