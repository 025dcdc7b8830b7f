package app.coroutine.support;

import app.input.TaggedHandler;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of removeCoTravelerData so it can resume once the awaited task finishes.
 */
public final class TaskAwaitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Task task;
    public final TaggedHandler handler;

    public TaskAwaitContinuation(TaggedHandler taggedHandler, Continuation continuation) {
        super(continuation);
        this.handler = taggedHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, so removeCoTravelerData reuses it instead
        // of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.handler.removeCoTravelerData(null, this);
    }
}
