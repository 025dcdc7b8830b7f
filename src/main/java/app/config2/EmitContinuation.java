package app.config2;

import app.checkout.ApplicationFlowMapper;

public final class EmitContinuation extends ej.c_2 {

    public int label;
    public Object result;
    public final ApplicationFlowMapper emitter;

    public EmitContinuation(ApplicationFlowMapper emitter, cj.e_2 continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumed call; emit gets null, and the value travels in result.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
