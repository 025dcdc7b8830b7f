/*
 * Suspension state for PassportScanViewModel.checkNationalityMatch. On resume it stores the
 * delivered value and re-enters that method with itself, passing null as the argument.
 */
package app.passport.scan;

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckNationalityMatchContinuation extends ContinuationImpl {
    public PassportScanViewModel L$0;
    public Object result;
    public int label;
    public final PassportScanViewModel this$0;

    public CheckNationalityMatchContinuation(PassportScanViewModel this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE makes label negative but keeps its low bits, so 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkNationalityMatch(null, this);
    }
}
