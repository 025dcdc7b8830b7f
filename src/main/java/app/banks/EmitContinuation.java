/*
 * Carries the state of a suspended ApplicationFlowMapper.emit call and, when resumed, calls emit
 * again with itself as the continuation.
 */
package app.banks;

import app.checkout.ApplicationFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation subclass that routes {@code invokeSuspend} back into {@link ApplicationFlowMapper#emit}. */
public final class EmitContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final ApplicationFlowMapper emitter;

  public EmitContinuation(ApplicationFlowMapper emitter, Continuation continuation) {
    super(continuation);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before re-entering emit, so emit receives this continuation
    // marked as a resumption, with the resumed value already in result.
    this.label |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
