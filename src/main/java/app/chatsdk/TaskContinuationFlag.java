/*
 * Holds the resume state for service.o on a C1_2 instance, with a public Task slot. A result that
 * did not suspend is post-processed.
 */
package app.chatsdk;

import androidx.appcompat.widget.C1_2;

import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuationFlag extends ContinuationImpl {
    public final C1_2 service;
    public Object result;
    public int label;
    /**
     * The task field is not assigned anywhere in this class. Only code holding this object can set
     * it.
     */
    public Task task;

    public TaskContinuationFlag(C1_2 c1_2, Continuation continuation) {
        super(continuation);
        this.service = c1_2;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // o takes two nulls, false and this continuation, one argument fewer than l and m.
        Object o = this.service.o(null, null, false, this);
        // Only COROUTINE_SUSPENDED bypasses Yi.m_2.box. Every finished value goes through that
        // call before being returned.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Yi.m_2.box(o);
    }
}
