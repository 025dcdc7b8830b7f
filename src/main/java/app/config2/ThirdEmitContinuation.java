package app.config2;

import app.checkout.ApplicationFlowMapper;

public final class ThirdEmitContinuation extends ej.c_2 {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public ThirdEmitContinuation(ApplicationFlowMapper emitter, cj.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label records a resume; the resumed value is held in result, not
        // passed.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
