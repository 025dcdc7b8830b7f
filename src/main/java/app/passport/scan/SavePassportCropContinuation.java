/*
 * Suspension state for PassportScanViewModel.savePassportCrop, holding the view model in L$0 and a
 * String in L$1. Resuming stores the value, flags label and re-enters savePassportCrop with null
 * and itself.
 */
package app.passport.scan;

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePassportCropContinuation extends ContinuationImpl {
    public PassportScanViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final PassportScanViewModel this$0;

    public SavePassportCropContinuation(PassportScanViewModel this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePassportCrop(null, this);
    }
}
