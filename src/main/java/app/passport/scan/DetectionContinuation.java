/*
 * Suspension state for DocumentDetector.initializeTfLite, keeping the detector and a Boolean in
 * L$0 and L$1. Resuming stores the result and re-enters initializeTfLite with this continuation.
 */
package app.passport.scan;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectionContinuation extends ContinuationImpl {
    public DocumentDetector L$0;
    public Boolean L$1;
    public Object result;
    public int label;
    public final DocumentDetector this$0;

    public DetectionContinuation(DocumentDetector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The step bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeTfLite(this);
    }
}
