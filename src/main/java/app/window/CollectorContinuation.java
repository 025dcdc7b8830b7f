/*
 * Continuation for MappingCollector.emit that also keeps a FlowCollector across the suspension;
 * invokeSuspend saves the resumed value, flags the label as a resume and calls emit again with a
 * null argument.
 */
package app.window;

import app.data.profile.MappingCollector;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    /**
     * The collector that emit still needs once it resumes.
     */
    public FlowCollector L$1;
    public int label;
    public Object result;

    public final MappingCollector collector;

    public CollectorContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
