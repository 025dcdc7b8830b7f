package app.config2;

public final class ConditionalFlow implements Ik.h_2 {

  public final Ik.h_2[] flows;
  public final boolean eager;

  public ConditionalFlow(Ik.h_2[] flows, boolean eager) {
    this.flows = flows;
    this.eager = eager;
  }

  @Override
  public final Object collect(Ik.i_2 flowCollector, cj.e_2 continuation) {
    final Ik.h_2[] flows = this.flows;
    Object result = Jk.b_2.a(flowCollector, continuation,
        new FlagTransform(null, eager),
        new MapLocation(flows, 2),
        flows);
    // A suspended result is passed back unchanged; any completed result becomes Yi.z_2.a.
    return result == dj.a_2.COROUTINE_SUSPENDED ? result : Yi.z_2.a;
  }
}
