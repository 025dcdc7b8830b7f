/*
 * Coroutine body that disposes a stored DisposableHandle when it runs. create copies the handle
 * into a fresh instance bound to the given continuation, and invoke chains create and
 * invokeSuspend. invokeSuspend passes the resume result to AppHelpers.throwIfFailure before it
 * disposes the handle.
 */
package app.dispatch4;

import kotlinx.coroutines.DisposableHandle;
import app.util3.AppHelpers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DisposableHandle target;
	
	public CleanupCoroutine(DisposableHandle disposableHandle, Continuation continuation) {
		// Arity 2 matches Function2, whose arguments are the scope and the continuation.
		super(2, continuation);
		target = disposableHandle;
	}
	
	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new CleanupCoroutine(target, continuation);
	}
	
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CleanupCoroutine)create((CoroutineScope)scope, (Continuation)continuation))
			       .invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppHelpers.throwIfFailure(result);
		DisposableHandle handle = target;
		// A null handle makes the body a no-op that still completes with Unit.
		if (handle != null) {
			handle.dispose();
		}
		return Unit.INSTANCE;
	}
}
