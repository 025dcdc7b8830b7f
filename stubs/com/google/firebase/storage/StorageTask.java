// Stand-in for firebase-storage's StorageTask (not served): a Task that hands every call on to the task it finishes.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.*;
import java.util.concurrent.Executor;

public abstract class StorageTask<T> extends Task<T> {
    protected final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    private Task<T> t() { return source.getTask(); }

    @Override public Task<T> addOnFailureListener(OnFailureListener l) { t().addOnFailureListener(l); return this; }
    @Override public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { t().addOnFailureListener(a, l); return this; }
    @Override public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { t().addOnFailureListener(e, l); return this; }
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { t().addOnSuccessListener(l); return this; }
    @Override public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { t().addOnSuccessListener(a, l); return this; }
    @Override public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { t().addOnSuccessListener(e, l); return this; }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { t().addOnCompleteListener(l); return this; }
    @Override public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { t().addOnCompleteListener(a, l); return this; }
    @Override public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { t().addOnCompleteListener(e, l); return this; }
    @Override public Task<T> addOnCanceledListener(OnCanceledListener l) { t().addOnCanceledListener(l); return this; }
    @Override public Task<T> addOnCanceledListener(Executor e, OnCanceledListener l) { t().addOnCanceledListener(e, l); return this; }
    @Override public <R> Task<R> continueWith(Continuation<T, R> c) { return t().continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<T, R> c) { return t().continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<T, Task<R>> c) { return t().continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<T, Task<R>> c) { return t().continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> c) { return t().onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<T, R> c) { return t().onSuccessTask(e, c); }
    @Override public Exception getException() { return t().getException(); }
    @Override public T getResult() { return t().getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> c) throws X { return t().getResult(c); }
    @Override public boolean isCanceled() { return t().isCanceled(); }
    @Override public boolean isComplete() { return t().isComplete(); }
    @Override public boolean isSuccessful() { return t().isSuccessful(); }

    /** Moves the task to the given state; only the queued state (2) is reachable before it runs. */
    public boolean i(int state) { return state == 2 && !isComplete(); }

    /** Runs the queued task. */
    public void k() { if (!isComplete()) run(); }

    protected abstract void run();
}
