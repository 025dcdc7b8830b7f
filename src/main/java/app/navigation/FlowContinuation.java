/*
 * Carries the progress of VisaFlowCollector.emit between suspension and resumption. When resumed,
 * it keeps the incoming value in result and marks continuationState. It then calls emit again with
 * itself as the continuation, so emit can resume from the step it recorded instead of restarting
 * from the top.
 */
package app.navigation;

import app.main.VisaFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
  public Object result;
  public int continuationState;
  public final VisaFlowCollector flow;

  public FlowContinuation(VisaFlowCollector visaFlowCollector, Continuation continuation) {
    super(continuation);
    this.flow = visaFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks this continuation as being resumed.
    this.continuationState |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
