package app.checkout.models;

public final class EmitContinuationH extends ej.c_2 {
    public final SettingsFlowCollector emitter;
    public int label;
    public Object result;

    public EmitContinuationH(SettingsFlowCollector collector, cj.e_2 continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
