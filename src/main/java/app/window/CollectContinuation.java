/*
 * Continuation for MappingCollector.emit: invokeSuspend stores the value the coroutine resumed
 * with, sets the label's sign bit so emit treats the call as a resume, and re-enters emit with a
 * null argument.
 */
package app.window;

import app.data.profile.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public CollectContinuation(MappingCollector requestCollectionConversionAndTransform, Continuation continuation) {
        super(continuation);
        this.collector = requestCollectionConversionAndTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
