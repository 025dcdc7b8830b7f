/*
 * Holds the saved locals of PipelineRunner.run across suspension points: entries, index, stage,
 * source, target and several saved slots. invokeSuspend stores the resume value, sets the top bit
 * of label and calls run again with null, 0 and this continuation.
 */
package pipeline;

import Z3.v_2;
import app.ui.visa2.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public b4.i_2 thirdEntry;
    public b4.j_2 entries;
    public int index;
    public Object result;
    public int label;
    public PipelineRunner runner;
    public b4.i_2 firstEntry;
    public b4.i_2 secondEntry;
    public PipelineStage stage;
    public w_2 source;
    public v_2 target;
    public Object savedState;
    public Object savedKey;
    public Object savedValue;
    public Object savedIndex;
    public final PipelineRunner owner;

    public StateContinuation(PipelineRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return owner.run(null, 0, this);
    }
}
