package app.config2;

import app.checkout.ApplicationFlowMapper;

public final class SeventhEmitContinuation extends ej.c_2 {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public SeventhEmitContinuation(ApplicationFlowMapper emitter, cj.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Resumption sets label's sign bit and keeps the value in result; emit is handed null
        // instead.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
