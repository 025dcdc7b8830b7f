package app.passport.scan;

import com.calvitra.android.application.passport.liveScan.PassportScanViewModel;

/**
 * Resume point for resolveNationality. It re-enters that method with itself as the continuation.
 */
public final class ResolveNationalityContinuation extends ej.c_2 {
    public Object savedResult;
    public Object result;
    public int label;
    public final PassportScanViewModel this$0;

    public ResolveNationalityContinuation(PassportScanViewModel this$0, cj.e_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveNationality(this);
    }
}
