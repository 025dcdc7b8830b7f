package app.coroutine.support;

import app.input.TaggedHandler;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of saveCoTravelerData so it can resume after the awaited task completes.
 */
public final class TaskRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Task task;
    public final TaggedHandler handler;

    public TaskRetryContinuation(TaggedHandler taggedHandler, Continuation continuation) {
        super(continuation);
        this.handler = taggedHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells saveCoTravelerData it is being resumed, so it reuses this object rather than
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.handler.saveCoTravelerData(null, null, null, false, this);
    }
}
