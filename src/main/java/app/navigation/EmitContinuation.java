/*
 * Stores the suspended progress of ApplicationFlowMapper.emit. When the coroutine resumes,
 * invokeSuspend saves the incoming value in result, sets the sign bit of continuationState and
 * re-enters emit with this same object. emit can then continue from the state recorded here rather
 * than starting over.
 */
package app.navigation;

import app.checkout.ApplicationFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int continuationState;
  public final ApplicationFlowMapper emitter;

  public EmitContinuation(ApplicationFlowMapper applicationFlowMapper, Continuation continuation) {
    super(continuation);
    this.emitter = applicationFlowMapper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks this continuation as being resumed.
    this.continuationState |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
