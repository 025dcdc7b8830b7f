package app.config2;

import app.checkout.ApplicationFlowMapper;

public final class SecondEmitContinuation extends ej.c_2 {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SecondEmitContinuation(ApplicationFlowMapper emitter, cj.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in result, then flags the sign bit of label before re-entering
        // emit.
        result = obj;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
