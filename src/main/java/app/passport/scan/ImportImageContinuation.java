/*
 * Suspension state for PassportScanViewModel.importImage, keeping the view model in L$0 and a
 * Country in L$1 across the suspension. On resume it stores the value and re-enters importImage
 * with null and itself.
 */
package app.passport.scan;

import app.checkout.models.Country;
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportImageContinuation extends ContinuationImpl {
    public PassportScanViewModel L$0;
    public Country L$1;
    public Object result;
    public int label;
    public final PassportScanViewModel this$0;

    public ImportImageContinuation(PassportScanViewModel this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importImage(null, this);
    }
}
