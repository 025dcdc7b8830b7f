package app.config2;

import app.checkout.ApplicationFlowMapper;

public final class SixthEmitContinuation extends ej.c_2 {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SixthEmitContinuation(ApplicationFlowMapper emitter, cj.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label flags the resume; read result, since emit's first argument is null.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
