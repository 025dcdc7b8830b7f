/*
 * A Flow whose collect delegates to Jk.b_2.a, passing the collector, the continuation, a new
 * FlagTransform carrying the eager flag, a MapLocation over the stored flows, and the same flow
 * array.
 */
package app.config2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalFlow implements Flow {

  public final Flow[] flows;
  /**
   * Read on every collect and wrapped in a fresh FlagTransform each time.
   */
  public final boolean eager;

  public ConditionalFlow(Flow[] flows, boolean eager) {
    this.flows = flows;
    this.eager = eager;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    final Flow[] flows = this.flows;
    // MapLocation is built with code 2 here, and a new transform and MapLocation are made for each
    // collect.
    Object result = Jk.b_2.a(flowCollector, continuation,
        new FlagTransform(null, eager),
        new MapLocation(flows, 2),
        flows);
    // A suspended result is passed back unchanged; any completed result becomes Unit.INSTANCE.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }
}
