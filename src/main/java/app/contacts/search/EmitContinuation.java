package app.contacts.search;

public final class EmitContinuation extends ej.c_2 {
    public final InviteReferralFlowCollector flow;

    public EmitContinuation(InviteReferralFlowCollector owner, cj.e_2 completion) {
        super(completion);
        flow = owner;
    }

    public Ik.i_2 collectorState;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks a resumed call, so emit continues from its saved state instead of
        // restarting.
        resumeFlags |= 0x80000000;
        return flow.emit(null, this);
    }
}
