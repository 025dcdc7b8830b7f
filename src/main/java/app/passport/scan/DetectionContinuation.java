package app.passport.scan;

/**
 * Resume point for initializeTfLite. Keeps the detector and a Boolean between suspensions.
 */
public final class DetectionContinuation extends ej.c_2 {
    public DocumentDetector L$0;
    public Boolean L$1;
    public Object result;
    public int label;
    public final DocumentDetector this$0;

    public DetectionContinuation(DocumentDetector this$0, cj.e_2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initializeTfLite(this);
    }
}
