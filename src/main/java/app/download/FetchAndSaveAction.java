/*
 * A coroutine body that, when run in a CoroutineScope, hands a file name, a completion callback
 * and four Compose state holders to a LoadFirstPageCoroutine launched on the IO dispatcher. The
 * create, invoke and invokeSuspend methods follow the SuspendLambda pattern: invoke calls create
 * to get a fresh copy carrying the scope, then runs that copy's invokeSuspend. The body never
 * suspends itself. It starts the child job and returns Unit at once, so the caller is not held
 * until the launched work finishes.
 */
package app.download;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import scheduling.IoDispatcher;

import app.util3.AppHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FetchAndSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; only the copy made by create has it set, and
     * invokeSuspend casts it back to CoroutineScope.
     */
    public Object receiver;

    public final String fileName;
    public final Function2 onComplete;

    public final MutableState firstDependency;
    public final MutableState secondDependency;
    public final MutableIntState thirdDependency;
    public final MutableState fourthDependency;

    /**
     * The parameters put fourthDependency before thirdDependency, unlike the field order, so each
     * construction site here passes them in that order.
     */
    public FetchAndSaveAction(MutableState firstDependency, MutableState secondDependency, MutableState fourthDependency, MutableIntState thirdDependency, Continuation continuation, String fileName, Function2 onComplete) {
        super(2, continuation);
        this.fileName = fileName;
        this.onComplete = onComplete;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableIntState thirdDependency = this.thirdDependency;
        MutableState fourthDependency = this.fourthDependency;
        String fileName = this.fileName;
        Function2 onComplete = this.onComplete;
        FetchAndSaveAction action = new FetchAndSaveAction(firstDependency, secondDependency, fourthDependency, thirdDependency, continuation, fileName, onComplete);
        action.receiver = value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchAndSaveAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.receiver;
        Unit unit = Unit.INSTANCE;
        String fileName = this.fileName;
        // A null file name ends the run with Unit and launches nothing.
        if (fileName == null) {
            return unit;
        }
        IoDispatcher dispatcher = CoroutineDispatchers.io;
        MutableState firstDependency = this.firstDependency;
        MutableState secondDependency = this.secondDependency;
        Function2 onComplete = this.onComplete;
        MutableState fourthDependency = this.fourthDependency;
        MutableIntState thirdDependency = this.thirdDependency;
        // The child gets the same four states and callback plus a null continuation; launch
        // returns without waiting, so this body returns Unit right after.
        CoroutineBuilders.launch(scope, dispatcher, 0, new LoadFirstPageCoroutine(firstDependency, secondDependency, fourthDependency, thirdDependency, null, fileName, onComplete), 2);
        return unit;
    }
}
